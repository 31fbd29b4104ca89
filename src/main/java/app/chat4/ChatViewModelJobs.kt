package app.chat4

import app.billing.model2.ChatType
import app.chat5.ChatMessage
import app.chat5.Message
import app.chat5.StreamRestarted
import chat.item.AudioItem2
import chat.item.EmotionItem2
import chat.item.GiftMessage
import chat.item.ImageItem2
import chat.item.TextMessageItem2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/*
 * The chat view model's start-up jobs, which it launches in its scope. The source gives their
 * names only; each body here does what its name says through the chat's repositories.
 */

/** Adds the messages not yet in the chat's messages, by id. */
private fun ChatViewModel.addMessages(messages: List<Message>) {
    val known = messagesController.inputMessages.value
    val added = messages.filter { message -> known.none { it.id == message.id } }
    if (added.isNotEmpty()) messagesController.setMessages(known + added)
}

/**
 * A message of this chat that arrives on the message stream joins the chat's messages, again once a history load
 * running meanwhile has set its list, which may have been read before the message was sent.
 */
internal fun ObserveChatFlowCoroutine(viewModel: ChatViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.getChatItemsStreamInteractor.chatMessagesStream.events.collect { event ->
        if (event is ChatMessage && event.chatId == viewModel.awaitChatId()) {
            viewModel.addMessages(listOf(event.message))
            viewModel.messagesJob?.let { load -> launch { load.join(); viewModel.addMessages(listOf(event.message)) } }
        }
    }
}

/**
 * The user's own texts, emotions and voice messages in this chat join the chat's messages once the server
 * has taken them; until then (sending, or failed and waiting for a retry) they show as pending
 * rows. A gift or an image has no message to join: its pending row shows until the chat's messages
 * hold its server id (the history loaded again).
 */
internal fun ObservePendingMessagesCoroutine(viewModel: ChatViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val chatId = viewModel.awaitChatId()
    val pendingFlow = viewModel.getPendingMessagesInteractor.chatPendingMessagesRepository.pendingFlow
    pendingFlow.combine(viewModel.messagesController.inputMessages) { pending, messages -> pending to messages }.collect { (pending, messages) ->
        viewModel.messagesController.pendingItems.value = pending.filter { it.chatId == chatId }
            .map { it.chatItem }.filter {
                it is TextMessageItem2 && it.message == null || it is EmotionItem2 && it.message == null || it is AudioItem2 && it.hasNoMessage ||
                    (it is GiftMessage || it is ImageItem2) && messages.none { message -> message.id == it.title }
            }
        viewModel.addMessages(pending.filter { it.chatId == chatId }.mapNotNull {
            when (val item = it.chatItem) {
                is TextMessageItem2 -> item.message
                is EmotionItem2 -> item.message
                is AudioItem2 -> item.message
                else -> null
            }
        })
    }
}

/**
 * Each break of the message stream is a signal to ObserveChatStateBlock, which loads the chat's
 * history again (messages may have been missed meanwhile).
 */
internal fun ObserveDisconnectsCoroutine(viewModel: ChatViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    val block = ObserveChatStateBlock(viewModel, null) as suspend (Unit) -> Unit
    viewModel.getChatStreamDisconnectsInteractor.chatMessagesStream.events.collect { event ->
        if (event == StreamRestarted) block(Unit)
    }
}

/** A go-pro unlock of [feature] opens the paywall for it in this chat ([ResendMessageCoroutine]). */
internal fun UnlockFeatureCoroutine(viewModel: ChatViewModel, feature: ChatType, userId: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    ResendMessageCoroutine(viewModel, feature, userId)()
}

//PENDING the source gives no body and no caller or file beside them tells what these observe
internal fun ObserveChatStateCoroutine(viewModel: ChatViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {}
internal fun ResendMessageCoroutine(viewModel: ChatViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {}
internal fun ChatVisibilityCoroutine(viewModel: ChatViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {}
internal fun ChatStateCoroutine(viewModel: ChatViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {}
internal fun ObserveProfileCoroutine(viewModel: ChatViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {}
