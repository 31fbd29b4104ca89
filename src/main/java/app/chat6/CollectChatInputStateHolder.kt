package app.chat6

import javax.inject.Inject

/**
 * Exposes the injected ChatMessagesStreamWatcher and adds no behaviour of its own.
 */
class CollectChatInputStateHolder @Inject constructor(
    val collectChatInputStateInteractor: ChatMessagesStreamWatcher,
)
