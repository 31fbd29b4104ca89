/*
 * Wraps a bot composable as a function of composer and flags, drawing the full item for kind 0 and
 * the chip for any other kind.
 */
package app.groupchat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.proto.UiComposables

/**
 * Recomposition wrapper for the bot item composables, selected by [kind].
 */
class GroupBotsContentLambda(
    private val modifier: Modifier,
    private val item: GroupChatBot,
    private val onClick: (GroupChatBot) -> Unit,
    private val changed: Int,
    private val default: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Ignores the changed argument it is given and instead passes the stored changed value,
        // with its lowest bit set, through updateChangedFlags.
        val flags = updateChangedFlags(this.changed or 1)
        when (kind) {
            0 -> UiComposables.GroupBotItem(modifier, item, onClick, composer, flags, default)
            else -> UiComposables.GroupBotChip(modifier, item, onClick, composer, flags, default)
        }
    }
}
