package app.screen

<<<<<<< HEAD
import app.bot2.Bot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Merged flow bodies: [kind] picks one. Kind 1 is the chat goals controller's current goal, read
 * from its bot (null while the bot or its goal is missing). The other kinds' bodies are not in the
 * source.
 */
class TimelineFlowLambda<T>(private val upstream: Flow<*>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            1 -> upstream.map { (it as Bot?)?.goal as T }.collect(collector)
=======
import app.chat.model.Selection2
import chat.item.GiftMessageItem
import chat.item.ImageItem
import chat.item.TextMessageItem
import chat.item.UserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged combine body for OperatorFlow; [kind] picks it. Kind 7 (the chat screen's items, argument
 * a ChatScreenState) takes the merged items and the selection and emits the items with their
 * selection marks: every message shows selection mode while any item is selected.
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
                collector.emit(items.map { item ->
                    when (item) {
                        is TextMessageItem -> item.copy(isInSelectionMode = selecting, isSelected = item.id in selected)
                        is ImageItem -> item.copy(isInSelectionMode = selecting, isSelected = item.id in selected)
                        is GiftMessageItem -> item.copy(isInSelectionMode = selecting, isSelected = item.id in selected)
                        else -> item
                    }
                })
            }
>>>>>>> main
            else -> throw UnsupportedOperationException("TimelineFlowLambda kind $kind")
        }
    }
}
