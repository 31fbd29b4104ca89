package app.chat4

import testing.shownTexts
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.chat.item.MessageItemView
import app.chat5.Reaction
import chat.item.CallSettings
import chat.item.TextMessageItem
import chat.item.TextMessageItem2
import app.chat.state3.PendingMessageStore
import org.koin.core.context.GlobalContext
import com.cytero.rolechat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.BackendState
import stubs.backend.Msg
import stubs.backend.post
import stubs.backend.BackendState.Companion.M_REACTION
import stubs.backend.BackendState.Companion.M_TEXT
import testing.awaitMain
import testing.awaitOnMain
import java.time.Duration

/**
 * A character's answer in the opened chat (a text, an image, a voice message) is liked or disliked and (a text) edited from its row; a failed send is
 * retried from its row, and a send or a retry goes on once the chat is left; typing tells the server, and a pause ends it, also once the chat is left.
 */
@RunWith(RobolectricTestRunner::class)
class ChatReactTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /** Opens the chat with the first character after "Hello there" and its answer; gives the chat and the answer's row. */
    private fun openedAnswer(): Triple<ChatFragment, String, () -> MessageItemView> {
        val (chat, chatId) = openAnsweredChat(backend)
        val row = {
            awaitOnMain(10_000) { messageRows(chat).firstOrNull { view -> shownTexts(view).any { it.startsWith("Hello") && it != "Hello there" } } }
        }
        return Triple(chat, chatId, row)
    }

    @Test
    fun aLikeAndADislikeOfTheAnswerReachTheServerAndASecondDislikeClearsIt() {
        val (chat, chatId, row) = openedAnswer()
        val answer = { backend.state.chats.getValue(chatId).messages[1] }
        row().findViewById<ViewGroup>(R.id.chatItemLikeButton).performClick()
        awaitMain { answer().has(M_REACTION) && answer().long(M_REACTION) == 0L }
        row().findViewById<ViewGroup>(R.id.chatItemDislikeButton).performClick()
        awaitMain { answer().long(M_REACTION) == 1L }
        // The row is bound again with the dislike shown before it is tapped again.
        val list = chat.binding.contentLayout.recycler
        awaitMain { chat.messagesAdapter.currentList.any { it is TextMessageItem && it.reaction == Reaction.DISLIKE } && !list.hasPendingAdapterUpdates() }
        // Like, Dislike and Edit each show their word, readable on their shape, and the chosen Dislike's shape is another colour than the unchosen Like's.
        fun colour(button: View) = (button.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        val (like, dislike) = row().let { it.findViewById<ViewGroup>(R.id.chatItemLikeButton) to it.findViewById<ViewGroup>(R.id.chatItemDislikeButton) }
        val words = listOf(like, dislike, dislike.parent.let { it as ViewGroup }.getChildAt(2) as ViewGroup).map { it.getChildAt(0) as android.widget.TextView }
        assertEquals(listOf("Like", "Dislike", "Edit"), words.map { it.text.toString() })
        words.forEach { assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(it.currentTextColor, colour(it.parent as View)) >= 4.5) }
        assertNotEquals(colour(like), colour(dislike))
        row().findViewById<ViewGroup>(R.id.chatItemDislikeButton).performClick()
        awaitMain { !answer().has(M_REACTION) }
    }

    @Test
    fun aCharactersImageAndVoiceMessageAreLikedAndDislikedFromTheirRowsAndASecondTapClearsIt() {
        val ids = mutableListOf<String>()
        val (chat, chatId) = openAnsweredChat(backend) { id ->
            val (state, bot) = backend.state to backend.state.bots.values.first().userId
            ids += state.post(state.chats.getValue(id), bot, Msg().with(BackendState.M_IMAGE, Msg().with(1, backend.rest.store(ByteArray(512) { 1 }, "png").str(10)))).str(BackendState.M_ID)
            ids += state.post(state.chats.getValue(id), bot, Msg().with(BackendState.M_AUDIO, Msg().with(1, backend.rest.store(ByteArray(512) { 1 }, "aac").str(10)).with(2, Msg().with(1, 3L)))).str(BackendState.M_ID)
        }
        val list = chat.binding.contentLayout.recycler
        for ((index, content) in listOf(R.id.chatImageView, R.id.audioMessagePlayerView).withIndex()) {
            val message = { backend.state.chats.getValue(chatId).messages.first { it.str(BackendState.M_ID) == ids[index] } }
            val row = { awaitOnMain(10_000) { messageRows(chat).firstOrNull { it.findViewById<View>(content) != null } } }
            // The image is liked (0), the voice message disliked (1).
            val button = if (index == 0) R.id.chatItemLikeButton else R.id.chatItemDislikeButton
            row().findViewById<ViewGroup>(button).performClick()
            awaitMain { message().has(M_REACTION) && message().long(M_REACTION) == index.toLong() }
            // The row is bound again with the reaction shown, so a second tap clears it.
            val shown = if (index == 0) Reaction.LIKE else Reaction.DISLIKE
            awaitMain { chat.messagesAdapter.currentList.any { (it as? CallSettings)?.name == ids[index] && it.status == shown } && !list.hasPendingAdapterUpdates() }
            row().findViewById<ViewGroup>(button).performClick()
            awaitMain { !message().has(M_REACTION) }
        }
    }

    @Test
    fun anEditedAnswerIsSavedOnTheServerAndShown() {
        val (chat, chatId, row) = openedAnswer()
        (row().findViewById<ViewGroup>(R.id.chatItemFooter)).getChildAt(2).performClick()
        val input = chat.binding.chatInputView.binding
        awaitMain { input.chatInputEditMessageEditText.text.toString().startsWith("Hello") }
        input.chatInputEditMessageEditText.setText("Hello, traveller.")
        input.chatInputEditMessageSendButton.performClick()
        awaitMain { backend.state.chats.getValue(chatId).messages[1].msg(M_TEXT).str(1) == "Hello, traveller." }
        awaitMain { "Hello, traveller." in shownTexts(row()) && chat.viewModel.inputEvents.state.value == null }
    }

    @Test
    fun aFailedSendShowsItsErrorAndATapOnItsRowSendsItAgain() {
        val (chat, chatId, _) = openedAnswer()
        val stored = backend.state.chats.getValue(chatId)
        synchronized(backend.state) { backend.state.chats.remove(chatId) }
        val input = chat.binding.chatInputView.binding
        input.sendMessageEditText.setText("Are you there?")
        input.sendMessageSendButton.performClick()
        val row = { awaitOnMain(10_000) { messageRows(chat).firstOrNull { "Are you there?" in shownTexts(it) } } }
        awaitMain(10_000) { row().findViewById<View>(R.id.chatItemMessageError)?.visibility == View.VISIBLE }

        synchronized(backend.state) { backend.state.chats[chatId] = stored }
        row().performClick()
        awaitMain(10_000) { synchronized(backend.state) { stored.messages.any { it.msg(M_TEXT).str(1) == "Are you there?" } } }
        awaitMain(10_000) { row().findViewById<View>(R.id.chatItemMessageError)?.visibility != View.VISIBLE }

        // Sends under way when the chat is left (the stand-in waits meanwhile), a retried one among them, still reach the chat.
        val texts = { GlobalContext.get().get<PendingMessageStore>().pendingFlow.value.map { it.chatItem }.filterIsInstance<TextMessageItem2>() }
        val activity = chat.requireActivity()
        synchronized(backend.state) { backend.state.chats.remove(chatId) }
        input.sendMessageEditText.setText("Goodbye")
        input.sendMessageSendButton.performClick()
        awaitMain(10_000) { texts().any { it.text == "Goodbye" && it.hasError } }
        synchronized(backend.state) {
            backend.state.chats[chatId] = stored
            awaitOnMain(10_000) { messageRows(chat).firstOrNull { "Goodbye" in shownTexts(it) } }.performClick()
            input.sendMessageEditText.setText("See you")
            input.sendMessageSendButton.performClick()
            awaitMain { texts().any { it.text == "See you" } && !texts().single { it.text == "Goodbye" }.hasError }
            activity.onBackPressedDispatcher.onBackPressed()
            awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) !is ChatFragment }
        }
        awaitMain(10_000) { texts().filter { it.text == "Goodbye" || it.text == "See you" }.let { sent -> sent.size == 2 && sent.all { !it.hasError && it.message != null } } }
    }

    @Test
    fun typingTellsTheServerAndAPauseEndsIt() {
        val (chat, chatId, _) = openedAnswer()
        val stored = backend.state.chats.getValue(chatId)
        chat.binding.chatInputView.binding.sendMessageEditText.setText("I am wri")
        awaitMain { stored.input == 1 }
        // The main clock moves on while the reset's four-second wait runs.
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); stored.input == 0 }
        // A sent text ends the typing too.
        chat.binding.chatInputView.binding.sendMessageEditText.setText("I am writing")
        awaitMain { stored.input == 1 }
        chat.binding.chatInputView.binding.sendMessageSendButton.performClick()
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); stored.input == 0 }
        // Leaving the chat while typing ends it too.
        chat.binding.chatInputView.binding.sendMessageEditText.setText("Wait, I")
        awaitMain { stored.input == 1 }
        val activity = chat.requireActivity()
        activity.onBackPressedDispatcher.onBackPressed()
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) !is ChatFragment }
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); stored.input == 0 }
    }
}
