package events;

/**
 * Named by LoadStateObserver (kind 13 and its Listener); the first commit gives it no members and
 * nothing constructs that kind.
 */
public interface EventSource {

    interface Listener {
    }
}
