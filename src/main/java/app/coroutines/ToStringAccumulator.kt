/*
 * Joins context elements into a comma-separated string, with no separator before the first
 * element.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext.Element

object ToStringAccumulator : Function2<String, Element, String> {
    override fun invoke(acc: String, element: Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
