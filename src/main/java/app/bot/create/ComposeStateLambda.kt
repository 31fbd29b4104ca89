/*
 * Holds one renderForm call's two states, flag and two callbacks, so Compose can repeat it with a
 * new composer.
 */
package app.bot.create

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State as MutableStateHolder
import ui.compose.updateChangedFlags

class ComposeStateLambda(
    val owner: CreateBotFragment,
    val stateOne: MutableStateHolder<*>,
    val stateTwo: MutableStateHolder<*>,
    val flag: Boolean,
    val callback: () -> Unit,
    val secondCallback: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored; the captured changed mask gets bit 1 ORed in before
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        owner.renderForm(
            stateOne,
            stateTwo,
            flag,
            callback,
            secondCallback,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
