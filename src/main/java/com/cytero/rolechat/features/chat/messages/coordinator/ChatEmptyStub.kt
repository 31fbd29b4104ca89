package com.cytero.rolechat.features.chat.messages.coordinator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat4.ChatViewModel
import chat.item.ChatState
import chat.item.LoadState
import com.cytero.rolechat.R

/**
 * What the empty-chat stub draws from: the chat's messages state, and whether it offers avatar
 * options for the user or the character (nothing in the code gives any, so neither).
 */
internal class ChatEmptyStubState(
    val chatState: ChatState,
    val hasHumanAvatarOptions: Boolean,
    val hasBotAvatarOptions: Boolean,
)

@Composable
internal fun rememberChatScreenState(viewModel: ChatViewModel): ChatEmptyStubState {
    val chatState by viewModel.messagesController.state.collectAsState()
    return remember(chatState) { ChatEmptyStubState(chatState, false, false) }
}

/** Shown over the messages list while a loaded chat has no messages. */
@Composable
internal fun ChatEmptyStubScreen(
    chatState: ChatState,
    hasHumanAvatarOptions: Boolean,
    hasBotAvatarOptions: Boolean,
    selectedAvatarOptions: Set<Any>,
) {
    if (chatState.loadState == LoadState.LOADED && chatState.items.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.chat_empty_stub_title))
        }
    }
}
