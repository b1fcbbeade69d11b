/*
 * Saves and restores thread state for every ThreadContextElement in a coroutine context by folding
 * over it. updateThreadContext first counts the elements: none gives ZERO_MARKER, one gives that
 * element, and more give a ThreadState holding each element's previous value in fold order.
 * restoreThreadContext takes that result and undoes it in the same order.
 */
package app.threadcontext

import app.requisition.StageFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Compared only by identity, as the saved state of a context without thread context elements.
 */
private val ZERO_MARKER = StageFormatter("ZERO", 1)
private val COUNT_ACCUMULATOR: (Any?, CoroutineContext.Element) -> Any? = CountAccumulator
private val FIND_ELEMENT: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = FindThreadElement
private val UPDATE_ELEMENT: (ThreadState, CoroutineContext.Element) -> ThreadState = UpdateThreadElement
private val RESTORE_ELEMENT: (ThreadState, CoroutineContext.Element) -> ThreadState = RestoreThreadElement

// Counts the thread context elements; a single element is returned as itself.
private object CountAccumulator : Function2<Any?, CoroutineContext.Element, Any?> {

    /**
     * Example: no elements leaves 0, element A alone gives A, A then B gives 2 (A is not an Int,
     * so it counts as 1), and a third element gives 3.
     */
    override fun invoke(p1: Any?, p2: CoroutineContext.Element): Any? {
        var counter = p1

        if (p2 is ThreadContextElement<*>) {
            val count: Int = (counter as? Int) ?: 1
            counter = if (count == 0) p2 else (count + 1)
        }

        return counter
    }
}

/**
 * Keeps the first ThreadContextElement found in fold order and ignores the rest.
 */
private object FindThreadElement : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(accumulator: ThreadContextElement<*>?, el: CoroutineContext.Element): ThreadContextElement<*>? {
        return accumulator ?: if (el is ThreadContextElement<*>) el else null
    }
}

private object RestoreThreadElement : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    /**
     * Relies on folding in the same order as UpdateThreadElement, so each value returns to the
     * element that produced it.
     */
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        (element as? ThreadContextElement<Any?>)?.let { element ->
            element.restoreThreadContext(state.context, state.values[state.index++])
        }


        return state
    }

}

private object UpdateThreadElement : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        (element as? ThreadContextElement<Any?>)?.let {
            // Stores each element's previous value at the next index.
            val index = state.index++
            state.values[index] = it.updateThreadContext(state.context)
        }
        return state
    }
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === ZERO_MARKER -> Unit
        oldState is ThreadState -> {
            // The update left index at the element count, so it must restart at 0 before
            // restoring.
            oldState.index = 0
            context.fold(oldState, RESTORE_ELEMENT)
        }
        else -> (context.fold(null, FIND_ELEMENT) as ThreadContextElement<Any?>)
                .restoreThreadContext(context, oldState)
    }
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var candidate: Any? = oldState
    // A non-null oldState is taken as an earlier count or single element, so the counting fold is
    // skipped.
    if (candidate == null) {
        candidate = context.fold(0, COUNT_ACCUMULATOR)
    }
    return when {
        (candidate == 0) -> ZERO_MARKER
        (candidate is Int) -> context.fold(ThreadState(context, candidate), UPDATE_ELEMENT)
        else -> (candidate as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
