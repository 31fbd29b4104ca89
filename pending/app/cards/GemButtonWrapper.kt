/*
 * Holds the arguments of one TinderLimitCard call and replays them each time Compose invokes it
 * with a composer.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.proto.UiComposables

// Restarts the limit card composable with the captured arguments.
class GemButtonWrapper(
    private val modifier: Modifier,
    private val state: V.Y0_2,
    private val onClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onTertiaryClick: () -> Unit,
    private val containerColor: Long,
    private val instance: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags passed in are ignored: the stored instance value, with its lowest bit set,
        // goes through updateChangedFlags, and defaultFlags passes unchanged.
        UiComposables.TinderLimitCard(modifier, state, onClick, onSecondaryClick, onTertiaryClick, containerColor, composer, updateChangedFlags(instance or 1), defaultFlags)
    }
}
