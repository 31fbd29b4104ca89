/*
 * Empty composable content: invoke composes nothing and at most asks the composer to skip to the
 * end of the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose2

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Contenido vacío: solo salta al final del grupo cuando la composición puede omitirse.
 */
class SkipToGroupEndLambda(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Passes only when bit 0x2 is set and bits 0x1 and 0x8 are clear: 0x2 or 0x6 pass, 0x3
        // does not.
        if ((changed and 0xb) == 2) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SkipToGroupEndLambda(2)
    }
}
