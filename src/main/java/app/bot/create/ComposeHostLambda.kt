/*
 * Holds every argument of one renderFormLayout call as fields, so Compose can repeat that exact
 * call by invoking the object with a composer.
 */
package app.bot.create

import androidx.compose.runtime.Composer
import ui.compose.updateChangedFlags
import androidx.compose.ui.Modifier as LayoutModifier

class ComposeHostLambda(
    val owner: CreateBotFragment,
    val spec: LayoutModifier?,
    val title: String,
    val onFirst: () -> Unit,
    val onSecond: () -> Unit,
    val enabled: Boolean,
    val visible: Boolean,
    val checked: Boolean,
    val highlighted: Boolean,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags argument is ignored; only the captured changed and defaults values reach
     * the render call.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 1 is ORed into the captured changed mask before updateChangedFlags.
        owner.renderFormLayout(
            spec,
            title,
            onFirst,
            onSecond,
            enabled,
            visible,
            checked,
            highlighted,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
