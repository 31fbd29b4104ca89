/*
 * Wraps one of two composable screens in a plain composable function value, chosen by kind, with
 * an untyped source cast to whatever that kind needs. It also gives an exit-transition check over
 * the same source.
 */
package app.interests

import android.support.v4.media.session.b_2
import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.Composable
import app.chat.actions.SendGiftSheet
import app.provider.common.SetupRoute
import androidx.compose.animation.ExitTransition as E_2

class ComposeContentLambda(
    private val kind: Int,
    private val source: Any

) : @Composable () -> Unit {




    @Composable
    override fun invoke() {
        when (this.kind){
            // Kind 0 requires a ComposeViewFragment and every other kind requires a SendGiftSheet.
            // The wrong type throws ClassCastException at composition.
            0 -> b_2.j((this.source as ComposeViewFragment).binding)
            else -> SetupRoute((this.source as SendGiftSheet).viewModel)
        }
    }

    /**
     * Returns true only when both states are PostExit and the flag on the source's transition is
     * false. The source must be an ExitTransition.
     */
    fun exitSettled(w: EnterExitState, w1: EnterExitState): Boolean{
        return (w == EnterExitState.PostExit && w1 == EnterExitState.PostExit && !(this.source as E_2).a.e)
    }
}
