/*
 * A shared callback that accepts a ProfileAvatarInfo and does nothing; INSTANCE is built with
 * arity 1 to match Function1.
 */
package app.ui.compose2

import app.chat.compose2.ProfileAvatarInfo
import kotlin.jvm.internal.Lambda

/**
 * Ignora su argumento.
 */
class IgnoreArgLambda(arity: Int) : Lambda<Unit>(arity), Function1<ProfileAvatarInfo, Unit> {
    override fun invoke(info: ProfileAvatarInfo) = Unit

    companion object {
        @JvmField
        val INSTANCE = IgnoreArgLambda(1)
    }
}
