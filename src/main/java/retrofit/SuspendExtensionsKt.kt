package retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

/**
 * Resumes the caller with this exception from a task dispatched on the default dispatcher.
 */
public suspend fun Exception.suspendAndThrow(): Nothing =
  suspendCoroutineUninterceptedOrReturn {
    // The exception is delivered from a dispatched task after a real suspension, never
    // synchronously.
    Dispatchers.Default.dispatch(it.context, Runnable {
      it.intercepted().resumeWith(Result.failure(this))
    })
    // Tells the caller the coroutine has suspended, so resumption comes only from the task.
    COROUTINE_SUSPENDED
  }
