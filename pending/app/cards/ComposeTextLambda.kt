/*
 * Forwards a stored string, the given composer and ComposeUtils.U(changedFlags or 1) to one of
 * three functions chosen by kind. Kinds 0 and 1 name their own targets, and every other value
 * reaches ComposeUiHelpers.p.
 */
package app.cards

import app.chat.proto.AppUtils
import app.di4.ComposeUiHelpers
import app.proto.ComposeHelpers2
import androidx.compose.runtime.Composer
import ui.compose.ComposeUtils

class ComposeTextLambda(
    private val text: String,
    private val changedFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        when (kind) {
            0 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                AppUtils.q(text, composer, u)
            }
            1 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                ComposeHelpers2.r(text, composer, u)
            }
            else -> {
                val u = ComposeUtils.U(changedFlags or 1)
                ComposeUiHelpers.p(text, composer, u)
            }
        }
    }
}
