/*
 * Builds an immutable, left-nested list of coroutine context elements: each node holds one element
 * plus everything added before it. The innermost left side is a single Element. Lookups walk from
 * the newest element leftward. plus replaces elements that share a key and keeps any
 * ContinuationInterceptor outermost, so it is found first. Equality ignores order and compares
 * size and membership by key.
 */
package coroutine2

import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
  @JvmField val left: CoroutineContext,
  @JvmField val element: Element
) : CoroutineContext, Serializable {

  /**
   * Walks the nodes in a loop rather than by recursion and returns the first match, checking the
   * newest element before older ones.
   */
  override operator fun <E : Element> get(key: Key<E>): E? {
    var cur = this
    while (true) {
      cur.element[key]?.let { return it }
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return next[key]
      }
    }
  }

  override operator fun plus(context: CoroutineContext): CoroutineContext =
    if (context === EmptyCoroutineContext) {
      this
    } else {
      // Each incoming element first removes any element with the same key. For example, [Job,
      // Interceptor] plus Name becomes [Job, Name, Interceptor].
      context.fold<CoroutineContext>(this) { acc, element ->
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) {
          element
        } else {
          val interceptor = removed[ContinuationInterceptor]
          if (interceptor == null) {
            CombinedContext(removed, element)
          } else {
            val left = removed.minusKey(ContinuationInterceptor)
            if (left === EmptyCoroutineContext)
              CombinedContext(element, interceptor)
            else
              CombinedContext(CombinedContext(left, element), interceptor)
          }
        }
      }
    }

  override fun minusKey(key: Key<*>): CoroutineContext {
    // Keys are unique in the chain, so a match here drops this node and returns left as it is.
    element[key]?.let { return left }
    val newLeft = left.minusKey(key)
    return when {
      // Returning this when nothing was removed keeps identity, which the === checks in plus
      // depend on.
      newLeft === left -> this
      newLeft === EmptyCoroutineContext -> element
      else -> CombinedContext(newLeft, element)
    }
  }

  fun size(): Int {
    var cur = this
    // Starts at 2 for this element plus the single element at the far left, then adds 1 for each
    // further nested node.
    var size = 2
    while (true) {
      cur = cur.left as? CombinedContext ?: return size
      size++
    }
  }

  override fun equals(other: Any?): Boolean =
    this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

  private fun containsAll(context: CombinedContext): Boolean {
    var cur = context
    while (true) {
      if (!contains(cur.element)) return false
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        // The cast assumes the leftmost entry is an Element and never EmptyCoroutineContext.
        return contains(next as Element)
      }
    }
  }

  private operator fun contains(element: Element): Boolean = this[element.key] == element

  /**
   * The sum of all element hashes does not depend on order, which matches the order-free equals.
   */
  override fun hashCode(): Int = left.hashCode() + element.hashCode()

  override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
    operation(left.fold(initial, operation), element)

  override fun toString(): String = "[" + fold("") { acc, element ->
    if (acc.isEmpty()) element.toString() else "$acc, $element"
  } + "]"
}
