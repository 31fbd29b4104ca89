/*
 * Holds a modifier, a state and two masks, and on invoke re-runs one of five composables picked by
 * variant, always with the same arguments. Any variant outside 0 to 3 reaches DurationText.
 */
package app.chat.onboarding

import androidx.compose.runtime.State as Y0_2
import androidx.compose.runtime.Composer as n_2
import V.x_2
import app.chat.ui.VoiceIntro
import app.chat.ui.showLoadingProgress
import app.proto.UiComposables
import app.widgets.DurationText
import androidx.compose.ui.Modifier as o_2
import onboarding.ChatScreens

class ComposableVariantWrapper(private val modifier: o_2,
                               private val state: Y0_2,
                               private val changed: Int,
                               private val defaults: Int,
                               private val variant: Int) : (n_2, Int) -> Unit {

    /**
     * The Int argument is ignored. changed is passed with its low bit set, so 4 becomes 5, and
     * defaults is passed unchanged.
     */
    override fun invoke(composer: n_2, ignored: Int) {
        when (variant) {
            0 -> ChatScreens.showBotProfile(modifier, state, composer, x_2.U(changed or 1), defaults)
            1 -> VoiceIntro(modifier, state, composer, x_2.U(changed or 1), defaults)
            2 -> showLoadingProgress(modifier, state, composer, x_2.U(changed or 1), defaults)
            3 -> UiComposables.GemBalanceLabel(modifier, state, composer, x_2.U(changed or 1), defaults)
            else -> DurationText(modifier, state, composer, x_2.U(changed or 1), defaults)
        }
    }

}
