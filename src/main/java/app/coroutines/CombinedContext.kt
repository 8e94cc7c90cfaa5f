/*
 * Stores a coroutine context as a left-leaning linked list. Each node holds its newest Element,
 * and left holds everything added before it, down to a tail that is not a CombinedContext. get
 * walks from the newest element toward the tail, and fold visits the oldest element first.
 * minusKey rebuilds only the nodes that must change. equals ignores order: two chains are equal
 * when they have the same length and every element of one is found in the other.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(val left: CoroutineContext, val element: Element) : CoroutineContext,
    Serializable {
    /**
     * A loop rather than recursion keeps lookups on long chains off the call stack.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            val found = cur.element[key]
            if (found != null) {
                return found
            }
            val leftContext = cur.left
            // The tail is a plain context, so the lookup is handed to it.
            if (leftContext !is CombinedContext) {
                return leftContext[key]
            }
            cur = leftContext
        }
    }

    /**
     * Left is folded first, so for a chain (A, B) the result is op(op(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // A match here removes this whole node and leaves left untouched.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed, so the same instance is returned without allocating.
            newLeft === left -> this
            // Once left is empty, the lone element is the whole context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    /**
     * Counting starts at 2, for this node's element plus its tail. A chain of two nodes over one
     * tail element gives 3.
     */
    fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(e: Element): Boolean = get(e.key) == e

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) {
                return false
            }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * The sum gives the same hash however the two parts are grouped.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("", ToStringAccumulator) + "]"
}
