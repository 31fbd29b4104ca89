/*
 * Composable lambda that draws a shimmer bar when kind is 0 and the gem icon for any other kind,
 * using the stored modifier and width.
 */
package welratro

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.proto.SharedUtils2
import kotlin.jvm.internal.Lambda
import onboarding.ChatScreens

class ScalarContent(
    private val modifier: Modifier,
    private val widthDp: Dp,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // The stored changed flags get their low bit set, which Compose reads as a forced
            // recomposition, and then pass through updateChangedFlags; the default flags go
            // through unchanged.
            0 -> SharedUtils2.ShimmerBar(modifier, widthDp, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
            else -> ChatScreens.showGemIcon(modifier, widthDp, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
        }
    }
}
