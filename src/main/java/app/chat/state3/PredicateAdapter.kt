/*
 * Adapts two kinds of check to a Java Predicate. Kind 0 calls the wrapped function on each value;
 * any other kind matches an Entry whose key equals the target EntryRef's key.
 */
package app.chat.state3

import app.entries.Entry
import app.entries.EntryRef
import java.util.function.Predicate

class PredicateAdapter(
    private val target: Any,
    private val kind: Int
) : Predicate<Any> {

    override fun test(it: Any): Boolean {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return (target as (Any) -> Boolean).invoke(it)
            }

            else -> {
                return (it as Entry).key == (target as EntryRef).key
            }
        }
    }
}
