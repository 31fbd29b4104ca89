/*
 * Draws the chatbot screen by passing every stored field, in constructor order, to b_2.s together
 * with the composer.
 */
package app.chatbot.share

import androidx.compose.runtime.Composer as n_2
import V.x_2
import android.support.v4.media.session.b_2
import app.bots.ChatBotItem

class ScreenContent(
    private val dataSource: List<ChatBotItem>,
    private val onItemTap: Boolean,
    private val onItemLongPress: (ChatBotItem) -> Unit,
    private val onItemDoubleTap: (ChatBotItem) -> Unit,
    private val onItemAction: (ChatBotItem) -> Unit,
    private val onActionClick: (ChatBotItem, Int) -> Unit,
    private val contentTint: (ChatBotItem) -> Unit,
    private val backgroundTint: (ChatBotItem) -> Unit,
    private val onMoreClick: () -> Unit,
    private val scrollPosition: Long,
    private val changedFlags: Int
) : (n_2, Int) -> Unit {
    
    override fun invoke(composer: n_2, changed: Int) {
        // The flags captured at construction are sent with their lowest bit forced on by or 1. For
        // example, changedFlags = 6 gives 7 to x_2.U.
        b_2.s(
            dataSource,
            onItemTap,
            onItemLongPress,
            onItemDoubleTap,
            onItemAction,
            onActionClick,
            contentTint,
            backgroundTint,
            onMoreClick,
            scrollPosition,
            composer,
            x_2.U(changedFlags or 1)
        )
    }
}
