/*
 * Composable (Composer, Int) action that draws one of five screens or buttons, chosen by variant,
 * each given the same modifier, click handler and stored flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.analytics.AvatarScreenUtils
import app.proto.CardParser
import app.proto.SharedUtils2
import app.proto.UiComposables
import app.rating.RatingUtils

class ScreenSwitchLambda : (Composer, Int) -> Unit {
    private val variant: Int
    private val modifier: Modifier
    private val onClick: () -> Unit
    private val changed: Int
    private val defaults: Int

    constructor(changed: Int, defaults: Int, variant: Int, modifier: Modifier, onClick: () -> Unit) {
        this.variant = variant
        this.modifier = modifier
        this.onClick = onClick
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Shorthand that fixes variant 4, which falls to the else branch and draws
     * UiComposables.ToolbarButton.
     */
    constructor(onClick: () -> Unit, modifier: Modifier, changed: Int, defaults: Int) :
        this(changed, defaults, 4, modifier, onClick)

    /**
     * Every branch sets bit 0 of changed before updateChangedFlags and ignores the incoming flags.
     * Variants 0 to 3 map to the four named composables, and any other value, such as 9, maps to
     * ToolbarButton.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> CardParser.ActionCard(updateChangedFlags(changed or 1), defaults, composer, modifier, onClick)
            1 -> AvatarScreenUtils.PresetsLoadError(updateChangedFlags(changed or 1), defaults, composer, modifier, onClick)
            2 -> SharedUtils2.publicOptionCard(updateChangedFlags(changed or 1), defaults, composer, modifier, onClick)
            3 -> RatingUtils.renderRatingScreen(updateChangedFlags(changed or 1), defaults, composer, modifier, onClick)
            else -> UiComposables.ToolbarButton(updateChangedFlags(changed or 1), defaults, composer, modifier, onClick)
        }
    }
}
