/*
 * Marker interface with a nested marker listener, neither declaring methods.
 */
package events;

/**
 * A source of events that LoadStateObserver can listen to (kind 13, through Listener). It has no
 * members, and nothing constructs an observer of that kind.
 */
public interface EventSource {

    interface Listener {
    }
}
