/*
 * Decides which suggestions to emit from one combined snapshot. It emits an empty list while a
 * message is sending, a photo is requested, items are selected, a message is being edited,
 * role-play suggestions are off, or the current chat is in the ignored set. Otherwise it emits the
 * list without the entries that the offensive-word filter marks as filtered.
 */
package chat.item

import app.chat.model.Selection2
import app.chat2.EditTextMessage as MessageItem
import app.di4.OffensiveWordFilter
import kotlinx.coroutines.flow.FlowCollector

class FilterSuggestionsFlow(
    private val viewModel: ChatSuggestionsViewModel,
    private val offensiveWordsFilter: OffensiveWordFilter
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<List<String>>, values: Array<Any?>) {
        // The indices follow the argument order of combineTransform in ChatSuggestionsViewModel.
        val suggestions = values[0] as List<String>
        val isSendingMessage = values[1] as Boolean
        val selectionIds = values[2] as Selection2
        val editedMessage = values[3] as MessageItem?
        val isPhotoRequested = values[4] as Boolean
        val rolePlaySuggestionsEnabled = values[5] as Boolean
        val ignoredChatIds = values[6] as Set<String>


        // The || chain short-circuits, so chatIdProvider is called only when every earlier check
        // is false.
        collector.emit(
            if (
                isSendingMessage ||
                isPhotoRequested ||
                selectionIds.selectedChatItemIds.isNotEmpty() ||
                editedMessage != null ||
                !rolePlaySuggestionsEnabled || viewModel.chatIdProvider() in ignoredChatIds
            ) emptyList()
            else suggestions
                .filter { !offensiveWordsFilter.filterOffensiveWords(it).isFiltered }
        )
    }
}
