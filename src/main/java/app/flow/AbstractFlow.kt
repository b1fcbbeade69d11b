/*
 * Base for flows whose subclasses emit in collectValues: collect wraps the given collector in a
 * SafeCollector bound to the current coroutine context, passes it on, and releases the wrapper's
 * intercepted continuation when collection ends, normally or by exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Flow 基类：收集时用 SafeCollector 包装收集器，收集结束后释放它。
 */
abstract class AbstractFlow<T> : Flow<T> {

    @InternalCoroutinesApi
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)

        try {
            collectValues(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    @InternalCoroutinesApi
    abstract suspend fun collectValues(collector: FlowCollector<T>)
}
