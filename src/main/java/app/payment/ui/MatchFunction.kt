/*
 * Provides two shared one-argument functions: MATCH_VALUE returns a regex match's text, and
 * IS_EMPTY tests whether a string is empty.
 */
package app.payment.ui

import kotlin.jvm.internal.Lambda
import kotlin.text.MatchResult

class MatchFunction(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Any kind other than 0 uses the emptiness test, so IS_EMPTY("") returns true.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> (input as MatchResult).value
        else -> (input as String).isEmpty()
    }

    companion object {
        @JvmField
        val MATCH_VALUE = MatchFunction(1, 0)

        @JvmField
        val IS_EMPTY = MatchFunction(1, 1)
    }
}
