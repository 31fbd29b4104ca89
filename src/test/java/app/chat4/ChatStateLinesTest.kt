/*
 * Checks three pieces of chat state the screen reacts to, each on a chat opened with
 * openAnsweredChat. Blocking the character while the gift sheet is open must remove the sheet and
 * leave the dialog state Collapsed(null). A text the stub takes as the user being at a loss must
 * show the toolbar's reset balloon until its close icon is tapped. Sending a text must set the
 * typing line once, with the character's name, before the answer hides it.
 */
package app.chat4

import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.chat.actions.SendGiftSheet
import app.chat.state.P2pChat
import app.profile.share.BlockProfileInteractor
import chat.Collapsed
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain
import testing.shownTexts

/** The blocked-chat collector, the reset-chat balloon and the other side's typing line. */
@RunWith(RobolectricTestRunner::class)
class ChatStateLinesTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /**
     * Fills the field and taps Send without waiting; each caller waits on the list for the result.
     */
    private fun send(chat: ChatFragment, text: String) {
        val input = chat.binding.chatInputView.binding
        input.sendMessageEditText.setText(text)
        input.sendMessageSendButton.performClick()
    }

    @Test
    fun blockingTheCharacterClosesTheChatsOpenSheet() {
        val (chat) = openAnsweredChat(backend)
        val gifts = chat.binding.chatInputView.binding.sendMessageChooseActionButton
        awaitMain(10_000) { gifts.isShown }
        gifts.performClick()
        // The sheet is found among the chat's child fragments, so removing it is the chat's doing.
        val sheet = awaitOnMain(10_000) { chat.childFragmentManager.fragments.filterIsInstance<SendGiftSheet>().firstOrNull() }
        // Blocked as the profile screen's block does: the chat's blockedState turns true and collapses the input.
        runBlocking { GlobalContext.get().get<BlockProfileInteractor>().execute(backend.state.bots.values.first().userId) }
        awaitMain(10_000) { !sheet.isAdded }
        assertEquals(Collapsed(null), chat.viewModel.dialogState.value)
    }

    @Test
    fun aRowSayingTheUserIsAtALossShowsTheResetBalloonUntilItIsClosed() {
        val (chat) = openAnsweredChat(backend)
        val balloon = chat.binding.toolbarLayout.root.findViewById<View>(R.id.chatToolbarBalloon)
        send(chat, "Sorry, I don't know what to say")
        // Waiting for the "You said" reply as well means the balloon is checked after the answer
        // has arrived.
        awaitMain(10_000) { balloon.isShown && shownTexts(chat.binding.contentLayout.recycler).any { it.startsWith("You said") } }
        assertEquals("Stuck? You can reset the chat from the menu.", balloon.findViewById<TextView>(R.id.chatToolbarBalloonText).text.toString())
        balloon.findViewById<View>(R.id.chatToolbarBalloonCloseIcon).performClick()
        awaitMain { !balloon.isShown }
    }

    @Test
    fun theCharactersTypingShowsUnderTheMessagesUntilItsAnswer() {
        val (chat) = openAnsweredChat(backend)
        val typingView = chat.binding.contentLayout.root.findViewById<View>(R.id.typingView)
        val shown = mutableListOf<String>()
        // Registered before the send so that every text set on the typing line is recorded; the
        // final check needs exactly one.
        typingView.findViewById<TextView>(R.id.typingText).doAfterTextChanged { shown += it.toString() }
        // Waited for, since the friend's profile reaches the link state only after the chat loads.
        val name = awaitOnMain { (chat.viewModel.chatProfileHolder.chatLinkState.value as? P2pChat)?.friendProfile?.fullName }
        send(chat, "How are you?")
        awaitMain(10_000) { shownTexts(chat.binding.contentLayout.recycler).any { it.startsWith("You ask about \"How\"") } }
        awaitMain { !typingView.isShown }
        assertEquals(listOf("$name is typing…"), shown)
    }
}
