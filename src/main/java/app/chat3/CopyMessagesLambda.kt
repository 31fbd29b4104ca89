/*
 * Copies the selected messages to the clipboard as plain text, ordered by id, after sending the
 * selection size to the stats interactor. Each message adds an optional sender line, then its text
 * or an image placeholder string, then a blank line. Sender lines appear only when the selection
 * mixes cancelled and non-cancelled items.
 */
package app.chat3

import app.chat.state.P2pChat
import app.chat.state.PublicChat

import chat.item.ImageItem
import chat.item.ImageItem2
import chat.item.TextMessageItem
import chat.item.TextMessageItem2
import chat.item.CallSettings

import app.chat.compose2.ComposeUtils

import com.cytero.rolechat.R

class CopyMessagesLambda(
    private val viewModel: ShareController,
) {
    suspend operator fun invoke() {
        val currentMessages = viewModel.getSelectedMessages().sortedWith(compareBy { it.getId() })
        val userInfo = viewModel.getCurrentProfileInteractor.fetchCurrentProfile(false)
        // This is true only when both kinds are present, for example one user message plus one
        // cancelled CallSettings. A selection with only one kind gets no sender lines.
        val hasOtherMessages = currentMessages.any { !it.isCancelled() } && currentMessages.any { it.isCancelled() }

        viewModel.sendCopySelectedItemsClickedStatsInteractor.invoke(currentMessages.size)

        val copiedContent = buildString {
            currentMessages.forEach { info ->
                when {
                    hasOtherMessages -> {
                        // Bot items of other types get no sender line
                        if (!info.isCancelled() || info is CallSettings) {
                            append(if (info.isCancelled()) {
                                // Logic to get bot name from profile
                                val name = when (val state = viewModel.chatParams.chatLinkState.value) {
                                    is P2pChat -> state.friendProfile?.fullName ?: "-"
                                    is PublicChat -> (info as CallSettings).getPlan()?.fullName ?: "-"
                                }
                                "$name:"
                            } else {
                                "${userInfo.fullName}:"
                            })
                            append("\n")
                        }
                    }
                }

                val line = when (info) {
                    is TextMessageItem -> info.visibleText
                    is TextMessageItem2 -> info.text
                    is ImageItem, is ImageItem2 -> viewModel.stringManager.getString(emptyArray(), R.string.chat_text_copy_message_image)
                    else -> {
                        // Items of unknown types are reported, and they add only the blank
                        // separator line.
                        ComposeUtils.reportErrorMessage {
                            "CopySelectedItems unknownType ${info.javaClass.name}"
                        }
                        null
                    }
                }
                if (line != null) {
                    append(line)
                    append("\n")
                }
                append("\n")
            }
        }
        // Trimming removes the trailing blank lines left after the last message.
        val content = copiedContent.trim()
        viewModel.clipboardManager.copyTextToClipboard(content)
    }
}
