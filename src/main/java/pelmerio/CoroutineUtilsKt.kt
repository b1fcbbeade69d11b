/*
 * Collects small helpers: a radix check, case-insensitive char comparison, primitive-to-boxed
 * class lookup, whitespace and HTTP method tests. It also converts between Result and coroutine
 * completion states. wrapResult turns a Result into a state, with a failure becoming
 * CompletedExceptionally. recoverResult turns a state back into a Result. dispatchResume takes a
 * dispatched task's state and resumes a continuation with it. The file-level suppression lets
 * these functions use kotlinx.coroutines internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pelmerio

import java.lang.Boolean as JavaBoolean
import java.lang.Byte as JavaByte
import java.lang.Double as JavaDouble
import java.lang.Float as JavaFloat
import java.lang.Long as JavaLong
import java.lang.Short as JavaShort
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

public fun checkRadix(
  radix: Int
): Int = radix.also {
  // Java's radix range is 2 to 36. A value outside it throws IllegalArgumentException, and a valid
  // value is returned unchanged.
  require(it in Character.MIN_RADIX..Character.MAX_RADIX) {
    "radix $it was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}"
  }
}

public fun Char.equals(
  other: Char,
  ignoreCase: Boolean
): Boolean {
  return when {
    this == other -> true
    !ignoreCase -> false
    else -> {
      // Compares upper case first, then the lower case of those results, so letters whose
      // upper-case forms differ can still match.
      val uc1 = Character.toUpperCase(this)
      val uc2 = Character.toUpperCase(other)
      uc1 == uc2 || Character.toLowerCase(uc1) == Character.toLowerCase(uc2)
    }
  }
}

@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
  get() {
    java.isPrimitive.let {
      return (if (!it) {
        java
      } else {
        // Primitive classes are matched by name to their boxed class, so int gives
        // java.lang.Integer. A non-primitive class is returned as is.
        when (java.name) {
          "boolean" -> JavaBoolean::class.java
          "char" -> Character::class.java
          "byte" -> JavaByte::class.java
          "short" -> JavaShort::class.java
          "int" -> Integer::class.java
          "float" -> JavaFloat::class.java
          "long" -> JavaLong::class.java
          "double" -> JavaDouble::class.java
          "void" -> Void::class.java
          else -> java
        }
      }) as Class<T>
    }
  }

/**
 * Returns true only for 1 and 2.
 */
public fun Int.isInProgress() = this == 1 || this == 2

public fun Char.isBlankChar(): Boolean =
  Character.isWhitespace(this) || Character.isSpaceChar(this)

/**
 * The comparison is case-sensitive, so only exactly "GET" and "HEAD" give false.
 */
public inline fun String.allowsRequestBody() =
  !(this == "GET" || this == "HEAD")

/**
 * Any state other than CompletedExceptionally, null included, is cast to T unchecked and returned
 * as success.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> Any?.recoverResult(uCont: Continuation<T>): Result<T> =
  if (this is CompletedExceptionally)
    Result.failure(cause) else
    Result.success(this as T)

/**
 * Resumes [continuation] with the task's result; when [resumeMode] is set, the wrapped
 * continuation is resumed in place with the thread context of the dispatched continuation.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> DispatchedTask<T>.dispatchResume(continuation: Continuation<T>, resumeMode: Boolean) {
  // The state is read once, and both the exception and the value come from that same snapshot.
  val taken = takeState()
  val exception = getExceptionalResult(taken)
  val result = if (exception != null)
    Result.failure<T>(exception) else
    Result.success(getSuccessfulResult<T>(taken))
  if (resumeMode) {
    // A resumeMode of true requires a DispatchedContinuation, because any other continuation fails
    // this cast.
    continuation as DispatchedContinuation<T>
    val context = continuation.context
    // Installs the continuation's thread context for the inner resume. The finally restores it
    // even if resumeWith throws.
    val oldValue = updateThreadContext(context, continuation.countOrElement)
    try {
      continuation.continuation.resumeWith(result)
    } finally {
      restoreThreadContext(context, oldValue)
    }
  } else {
    continuation.resumeWith(result)
  }
}

/** Turns a result into a completion state, keeping the cancellation handler with a successful value. */
public fun <T> Result<T>.wrapResult(
  onCancellation: ((cause: Throwable) -> Unit)?
): Any? = exceptionOrNull()?.let {
  // A failure becomes CompletedExceptionally. A success with a handler becomes
  // CompletedWithCancellation(value, handler). Without a handler, the plain value is returned,
  // which may be null.
  CompletedExceptionally(it)
} ?: getOrNull().let { value -> onCancellation?.let { CompletedWithCancellation(value, it) } ?: value }
