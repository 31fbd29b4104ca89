package app.screen

import app.chat.model.Selection2
import app.chat5.Reaction
import chat.item.AudioItem
import chat.item.GiftMessageItem
import chat.item.ImageItem
import chat.item.TextMessageItem
import chat.item.UserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged combine body for OperatorFlow; [kind] picks it. Kind 7 (the chat screen's items, argument
 * a ChatScreenState) takes the merged items and the selection and emits the items with their
 * selection marks (every message shows selection mode while any item is selected) and the reactions set here.
 */
class TimelineFlowLambda(
    val completion: Continuation<*>?,
    val argument: Any,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (kind) {
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val items = values[0] as List<UserInfo>
                val selected = (values[1] as Selection2).selectedChatItemIds
                val selecting = selected.isNotEmpty()
                // The reactions the user set here (ChatReactionsController) show before the server sends the message again.
                @Suppress("UNCHECKED_CAST")
                val reactions = values[4] as Map<String, Reaction>
                collector.emit(items.map { item ->
                    when (item) {
                        is TextMessageItem -> item.copy(isInSelectionMode = selecting, isSelected = item.id in selected, reaction = reactions[item.id] ?: item.reaction)
                        is ImageItem -> item.copy(isInSelectionMode = selecting, isSelected = item.id in selected, reaction = reactions[item.id] ?: item.reaction)
                        is GiftMessageItem -> item.copy(isInSelectionMode = selecting, isSelected = item.id in selected)
                        is AudioItem -> item.copy(isInSelectionMode = selecting, isSelected = item.id in selected, reaction = reactions[item.id] ?: item.reaction)
                        else -> item
                    }
                })
            }
            else -> throw UnsupportedOperationException("TimelineFlowLambda kind $kind")
        }
    }
}
