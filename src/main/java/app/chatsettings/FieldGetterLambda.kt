/*
 * Returns a field chosen by kind: kind 0 casts its argument to BehTagItem and returns its id, and
 * any other kind returns null.
 */
package app.chatsettings

import kotlin.jvm.internal.Lambda

class FieldGetterLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as BehTagItem).id
        else -> null
    }

    companion object {
        @JvmField
        val fieldGetter = FieldGetterLambda(1, 0)

        /**
         * Kind 1 reaches the else branch, so this shared instance ignores its argument and always
         * returns null.
         */
        @JvmField
        val nullProvider = FieldGetterLambda(1, 1)
    }
}
