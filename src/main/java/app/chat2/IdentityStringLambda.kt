/*
 * Holds two shared string-to-string function instances, Default and Secondary, which differ only
 * in kind.
 */
package app.chat2

import kotlin.jvm.internal.Lambda

// Both kinds return the given string unchanged.
class IdentityStringLambda(
    arity: Int,
    val kind: Int
) : Lambda<String>(arity), (String) -> String {

    override fun invoke(it: String): String = when (kind) {
        0 -> it
        else -> it
    }

    /**
     * Arity 1 matches the single String parameter of invoke.
     */
    companion object {
        @JvmField
        val Default = IdentityStringLambda(1, 0)

        @JvmField
        val Secondary = IdentityStringLambda(1, 1)
    }
}
