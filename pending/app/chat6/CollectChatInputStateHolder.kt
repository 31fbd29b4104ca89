package app.chat6

import javax.inject.Inject

/**
 * Exposes the injected CollectChatInputStateInteractor and adds no behaviour of its own.
 */
class CollectChatInputStateHolder @Inject constructor(
    val collectChatInputStateInteractor: CollectChatInputStateInteractor,
)
