/*
 * Fills a lazy grid scope with one entry per ChatBotItem in dataSource. It gives the scope a key
 * getter and a type getter for each index, plus a GridItemContent that draws each entry.
 */
package app.chatbot.share

import Ca.ItemSpanProvider
import androidx.compose.foundation.lazy.grid.LazyGridScope as C_2
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent as k_2
import app.bots.ChatBotItem
import app.collections.a_2

class GridContentBuilder(
    private val dataSource: List<ChatBotItem>,
    private val keySelector: (ChatBotItem) -> Any?,
    private val typeSelector: (ChatBotItem) -> Any?,
    private val spanSelector: (ChatBotItem) -> Any?,
    private val onBindViewHolder: (ChatBotItem, Int) -> Any?,
    private val onItemClickListener: (ChatBotItem) -> Any?,
    private val elevation: (ChatBotItem) -> Any?,
    private val targetId: Long
) : (C_2) -> Unit {

    override fun invoke(scope: C_2) {
        val count = dataSource.size
        val keyGetter = ItemSpanProvider(ItemPropertyLambda.ITEM_KEY_GETTER, dataSource, 29)
        // For each index this looks up the item and passes it to NO_OP, so the type is null for
        // every item. An index outside dataSource throws.
        val typeGetter = ListItemLambda(ItemPropertyLambda.NO_OP, dataSource, 0)
        // The seven callbacks and targetId go to GridItemContent by position, so its differently
        // named parameters receive them in this order.
        val content = GridItemContent(
            dataSource,
            keySelector,
            typeSelector,
            spanSelector,
            onBindViewHolder,
            onItemClickListener,
            elevation,
            targetId
        )
        
        // Item content is wrapped as a restartable composable lambda
        (scope as k_2).o0(count, keyGetter, null, typeGetter, a_2(699646206, true, content))
    }
}
