/*
 * Supplies row content for a chip that shows the captured Interest's emoji as Text at 16 sp,
 * passed through ComposeUtils.compose. The variant field is stored, but the when has only an else
 * branch, so every value renders the same.
 */
package app.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.interest.Interest
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ui.compose.ComposeUtils

class ChipLambda(
    private val textHolder: Interest,
    private val variant: Int,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        when (variant) {
            else -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    // With mask 0x51, flags 16 give 16 and can skip, while flags 17 give 17 and
                    // recompose.
                    composer.skipToGroupEnd()
                } else {
                    ComposeUtils.compose(composer, 0) { Text(textHolder.emoji, fontSize = 16.sp) }
                }
            }
        }
    }
}
