package app.typing

import app.chat.state.ChatLinkState
import app.chat.state2.NoneVisibility
import app.chat.state2.Visibility
import app.chat2.ChatSuspendLambda
import app.chat5.ChatInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import strings.StringManager

/**
 * The chat's typing line: what the other side does in its input ([chatInputs], null before any) and who the chat's
 * other side is give "<name> is typing…" and its kin, or nothing (ChatSuspendLambda kind 1).
 */
class TypingIndicatorMapper(
    @JvmField val stringProvider: StringManager,
    chatInputs: Flow<ChatInput?>,
    chatLinkState: Flow<ChatLinkState>,
    scope: CoroutineScope,
) {
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<Visibility> = combine(chatInputs, chatLinkState, ChatSuspendLambda(this, null, 1) as suspend (ChatInput?, ChatLinkState) -> Visibility)
        .stateIn(scope, SharingStarted.Eagerly, NoneVisibility.NONE)
}
