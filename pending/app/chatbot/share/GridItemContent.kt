/*
 * Draws one grid cell. It first builds dirty from the incoming change flags and may skip the cell;
 * otherwise it looks up the ChatBotItem at index and hands it, with every stored callback and the
 * color, to b_2.B.
 */
package app.chatbot.share

import androidx.compose.foundation.lazy.grid.LazyGridItemScope as q_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.ComposerImpl as r
import android.support.v4.media.session.b_2
import app.bots.ChatBotItem

class GridItemContent(
    private val dataSource: List<ChatBotItem>,
    private val onItemClick: (ChatBotItem) -> Any?,
    private val itemLabel: (ChatBotItem) -> Any?,
    private val itemSlot: (ChatBotItem) -> Any?,
    private val itemOverlay: (ChatBotItem, Int) -> Any?,
    private val itemPadding: (ChatBotItem) -> Any?,
    private val itemAction: (ChatBotItem) -> Any?,
    private val itemColor: Long
) : (q_2, Int, n_2, Int) -> Unit {

    override operator fun invoke(scope: q_2, index: Int, composer: n_2, changed: Int) {
        // When the 0xe bits of changed are clear, g(scope) decides whether 4 or 2 is added;
        // otherwise changed is used as it is.
        var dirty = if (changed and 0xe == 0) {
            (if ((composer as r).g(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The 0x70 bits work the same way, with e(index) adding 32 or 16. With changed = 0 and
        // both calls false, dirty is 2 or 16 = 18, and 18 and 0x2db is 18, not 146, so the cell is
        // drawn.
        if (changed and 0x70 == 0) {
            dirty = dirty or (if ((composer as r).e(index)) 32 else 16)
        }
        // Skip when nothing changed and the composer allows skipping
        if (dirty and 0x2db == 146 && (composer as r).H()) {
            (composer as r).V()
        } else {
            // index must lie within dataSource, or this throws.
            val item = dataSource[index]
            val containerColor = itemColor

            b_2.B(
                item,
                onItemClick,
                itemLabel,
                itemSlot,
                itemOverlay,
                itemPadding,
                itemAction,
                containerColor,
                composer,
                8
            )
        }
    }
}
