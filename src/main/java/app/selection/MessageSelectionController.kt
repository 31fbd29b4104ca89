package app.selection

import app.chat.model.Selection2
import app.chat6.MessageSelectionStats
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The chat's message selection: the ids of the selected chat items, in the order they were
 * tapped. A tap on an item (removeId) takes a selected id out and puts an unselected one in.
 */
class MessageSelectionController(val sendSelectionCancelStatsInteractor: MessageSelectionStats) {
    private val _selection = MutableStateFlow(Selection2(emptyList()))
    val selection: StateFlow<Selection2> = _selection.asStateFlow()

    fun hasItems(): Boolean = _selection.value.selectedChatItemIds.isNotEmpty()

    fun isSelectionActive(): Boolean = hasItems()

    fun removeId(id: String) {
        val ids = _selection.value.selectedChatItemIds
        _selection.value = Selection2(if (id in ids) ids - id else ids + id)
    }

    fun clearSelection() {
        _selection.value = Selection2(emptyList())
    }

    fun clearIfNotEmpty() {
        if (hasItems()) clearSelection()
    }
}
