/*
 * Captures the arguments of one BotNameGenderScreen.render call and replays them each time Compose
 * invokes it with a Composer. The recorded changedFlags are passed on with the lowest bit set, and
 * the Int argument of invoke is ignored.
 */
package app.ralvario

import V.x_2
import androidx.compose.runtime.Composer
import app.botname.BotNameGenderScreen
import app.profile4.Gender
import app.textfield.InputViewModel
import kotlin.jvm.internal.Lambda

class CreateBotScreenLambda(
    val viewState: InputViewModel?,
    val gender: Gender?,
    val onContinue: (() -> Unit)?,
    val onGenderChanged: ((Gender) -> Unit)?,
    val showTitle: Boolean,
    val showSubtitle: Boolean,
    val enabled: Boolean,
    val visible: Boolean,
    val changedFlags: Int,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, p1: Int) {
        BotNameGenderScreen.render(
            viewState,
            gender,
            onContinue,
            onGenderChanged,
            showTitle,
            showSubtitle,
            enabled,
            visible,
            composer,
            x_2.U(changedFlags or 1),
        )
    }
}
