/*
 * Two shared slot bodies that emit nothing. Both kinds run the same check, so BLANK_INSTANCE and
 * LABELED_INSTANCE behave the same way.
 */
package app.gender

import androidx.compose.runtime.Composer

class SlotLambda private constructor(private val kind: Int) : Function3<Any, Composer, Int, Unit> {
    companion object {
        @JvmField val BLANK_INSTANCE = SlotLambda(0)
        @JvmField val LABELED_INSTANCE = SlotLambda(1)
    }

    // Empty slot content: it only skips its group when nothing changed
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The mask keeps bits 0, 4 and 6, and only the result 16 passes. For example,
                // changed 0x12 gives 16 and may skip, while 0x11 gives 17 and never does.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
            }
        }
    }
}
