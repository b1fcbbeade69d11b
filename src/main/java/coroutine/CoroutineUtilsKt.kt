/*
 * Helpers for starting suspend lambdas by hand, handing out Room dispatchers, resolving Material
 * colour attributes and a few small checks. The suppressions let the code reach members that are
 * not normally visible, such as the continuation base classes, Result.Failure and the database's
 * backing map. createCoroutineUnintercepted, throwOnFailure and createFailure share the
 * Result.Failure wrapper: a resumed value is checked for it before the state machine moves on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.room.RoomDatabase
import com.google.android.material.resources.MaterialAttributes
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * If the lambda is already a BaseContinuationImpl, its own create builds the continuation;
 * otherwise it is wrapped in a small two-step state machine.
 */
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    if (this is BaseContinuationImpl)
        return create(receiver, completion)
    else {
        val context = completion.context
        // label == 0 when coroutine is not started yet (initially) or label == 1 when it was
        return if (context === EmptyCoroutineContext)
            object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
                private var label = 0
                override fun invokeSuspend(result: Any?): Any? =
                    when (label) {
                        // First resume: the label moves to 1 and the function is invoked with this
                        // object as its continuation, returning either its value or the suspension
                        // marker.
                        0 -> {
                            label = 1
                            result.throwOnFailure()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        // Second resume carries the function's result; label 2 makes any later
                        // resume raise an error.
                        1 -> {
                            label = 2
                            result.throwOnFailure()
                            result // the function was resumed with its result, we are done here
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        else
            object : ContinuationImpl(completion as Continuation<Any?>, context) {
                private var label = 0
                override fun invokeSuspend(result: Any?): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.throwOnFailure()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.throwOnFailure()
                            result // the function was resumed with its result, we are done here
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
    }
}

fun getColor(view: View, colorAttributeResId: Int): Int {
    // The view's canonical class name is passed only for the error message when the attribute is
    // missing from the theme.
    return MaterialAttributes.resolveOrThrow(view.context, colorAttributeResId, view.javaClass.canonicalName)
}

// Dispatcher cached on the database, created once from its query executor
val RoomDatabase.queryDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("QueryDispatcher") {
        // The map stores plain objects, so the cast restores the dispatcher type.
        queryExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher

// Dispatcher cached on the database, created once from its transaction executor
val RoomDatabase.transactionDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("TransactionDispatcher") {
        transactionExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher

/**
 * Example: an overlay with alpha 255 and overlayAlpha 0.5 gets alpha round(127.5) = 128 and is
 * then composited over the background.
 */
fun layer(backgroundColor: Int, overlayColor: Int, overlayAlpha: Float): Int {
    return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
        backgroundColor
    )
}

/**
 * Writes "Name{hexhash" with no closing brace, or "null". An anonymous class has an empty simple
 * name, so the part after the last dot is used, e.g. "a.b.Foo$1" gives "Foo$1".
 */
fun buildShortClassTag(obj: Any?, builder: StringBuilder) {
    val text: String
    if (obj == null) {
        text = "null"
    } else {
        var simpleName = obj.javaClass.simpleName
        if (simpleName.length <= 0) {
            simpleName = obj.javaClass.name
            val lastIndexOf = simpleName.lastIndexOf('.')
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1)
            }
        }
        builder.append(simpleName)
        builder.append('{')
        text = Integer.toHexString(System.identityHashCode(obj))
    }
    builder.append(text)
}

fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * Identical references, including two nulls, give 0, and null sorts first: compareValues(null,
 * "a") is -1.
 */
fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * The wrapper returned here is the one throwOnFailure rethrows.
 */
fun createFailure(exception: Throwable): Any = Result.Failure(exception)

fun getColorOrDefault(context: Context, colorAttributeResId: Int, defaultValue: Int): Int {
    // resolve yields null when the theme lacks the attribute, which selects the default.
    val typedValue = MaterialAttributes.resolve(context, colorAttributeResId)
    if (typedValue != null) {
        return typedValue.data
    }
    return defaultValue
}

/**
 * Returns the first child TextView whose text matches; TextUtils.equals treats two nulls as equal.
 */
fun getTextView(toolbar: Toolbar, text: CharSequence?): TextView? {
    for (i in 0 until toolbar.childCount) {
        val child = toolbar.getChildAt(i)
        if (child is TextView) {
            if (TextUtils.equals(child.text, text)) {
                return child
            }
        }
    }
    return null
}

/**
 * Continuations that are not ContinuationImpl come back unchanged.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() as Continuation<T>? ?: this

fun Any?.throwOnFailure() {
    // Any other value, including null, passes through silently.
    if (this is Result.Failure) throw exception
}
