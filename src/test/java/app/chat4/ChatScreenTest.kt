package app.chat4

import testing.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import android.app.Activity
import androidx.activity.ComponentActivity
import app.auth.AuthProvider
import app.auth.AuthRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.googleAccountResult
import com.cytero.rolechat.data.database.profile.ProfilesDatabase
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.BackendState
import stubs.backend.Msg
import stubs.backend.post
import stubs.backend.summary
import testing.awaitMain
import testing.awaitOnMain

/** A chat tapped in the Chats tab opens the chat screen with its history; a typed text is sent and the character's answer shows. */
@RunWith(RobolectricTestRunner::class)
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class ChatScreenTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun aTappedChatShowsItsHistoryAndATypedTextGetsTheCharactersAnswer() {
        // A history taller than the screen, so that the newest rows come in below what it shows.
        val (chat, chatId) = openAnsweredChat(backend) { repeat(8) { chatWith(backend, backend.state.bots.values.first().userId, "And then?") } }
        val list = { chat.binding.contentLayout.recycler }
        awaitMain(10_000) { shownTexts(list()).any { it.startsWith("You ask about") } }

        val input = chat.binding.chatInputView.binding
        input.sendMessageEditText.setText("How are you?")
        input.sendMessageSendButton.performClick()
        awaitMain(10_000) { backend.state.chats.getValue(chatId).messages.size == 20 }
        assertEquals("", input.sendMessageEditText.text.toString())
        // The answer is the newest row: position 0, which the chat takes as the bottom (a gift's scroll, ScrollToBottom).
        awaitMain(10_000) { list().findViewHolderForAdapterPosition(0)?.itemView?.let(::shownTexts).orEmpty().any { it.startsWith("You ask about \"How\"") } }
        // Its black text reads on its bubble (MessageTextViewHolder colours a received text black).
        val answer = list().findViewHolderForAdapterPosition(0)!!.itemView
        val bubble = (answer.findViewWithTag<android.view.View>("chatItemMessageTextBackgroundView").background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(answer.findViewById<android.widget.TextView>(com.cytero.rolechat.R.id.chatItemMessageText).currentTextColor, bubble) >= 4.5)
        // A message streamed while a history load runs stays once that load has set its list, read before the message (kept out of the stand-in's history here).
        val late = CharacterChat(backend)
        awaitMain(10_000) { chat.viewModel.messagesJob?.isActive != true }
        chat.viewModel.ensureMessagesLoaded()
        synchronized(backend.state) {
            val message = backend.state.post(late.state, late.character, Msg().with(BackendState.M_TEXT, Msg().with(1, "Still there?")))
            late.state.messages.remove(message)
            backend.streams.push(late.me.id, backend.state.summary(late.state, late.me.id, message))
        }
        awaitMain(10_000) { chat.viewModel.messagesJob?.isActive == false && shownTexts(list()).contains("Still there?") }
    }

    @Test
    fun aHistoryLoadThatFailsOtherwiseThanOnTheNetworkEnds() {
        // Signed in with Google, as a returning user is, so the load stores the character's profile.
        val auth = GlobalContext.get().get<AuthRepository>()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val signIn = GlobalScope.launch { auth.signIn(AuthProvider.Android) }
        val screen = awaitOnMain { shadowOf(host).nextStartedActivityForResult }
        shadowOf(host).receiveResult(screen.intent, Activity.RESULT_OK, googleAccountResult("g-5"))
        awaitMain { signIn.isCompleted }
        val (chat) = openAnsweredChat(backend)
        awaitMain(10_000) { chat.viewModel.messagesJob?.isActive == false }
        // The character's profile can't be stored (as on a full disk), so the load fails there, the device being online.
        GlobalContext.get().get<ProfilesDatabase>().openHelper.writableDatabase
            .execSQL("CREATE TRIGGER full BEFORE INSERT ON profiles BEGIN SELECT RAISE(ABORT, 'database or disk is full'); END")
        chat.viewModel.ensureMessagesLoaded()
        awaitMain(10_000) { chat.viewModel.messagesJob?.isActive == false }
    }

    @Test
    fun aPremiumMessageShowsLockedToAUserWithoutPremium() {
        val character = backend.state.bots.values.first().userId
        val (chat) = openAnsweredChat(backend) { chatId ->
            val state = backend.state.chats.getValue(chatId)
            // TextContent{1 text, 2 monetizationType: 1 PREMIUM}; AudioMessage{1 audioURL, 2 duration, 3 isPremium}
            backend.state.post(state, character, Msg().with(BackendState.M_TEXT, Msg().with(1, "A secret").with(2, 1)))
            backend.state.post(state, character, Msg().with(BackendState.M_AUDIO, Msg().with(1, backend.rest.store(ByteArray(512) { 1 }, "aac").str(10))
                .with(2, Msg().with(1, 3L)).with(3, true)))
        }
        fun row(text: String) = awaitOnMain(10_000) { messageRows(chat).firstOrNull { row -> shownTexts(row).any { text in it } } }
        fun locked(text: String) = row(text).findViewById<android.view.View>(com.cytero.rolechat.R.id.chatItemMessageTextPremiumContainer).isShown
        assertEquals(false, locked("Hello there"))
        assertEquals(true, locked("A secret"))
        // The locked voice message's play button doesn't play it.
        val audio = awaitOnMain(10_000) { messageRows(chat).firstNotNullOfOrNull { it.findViewById<com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView>(com.cytero.rolechat.R.id.audioMessagePlayerView) } }
        audio.binding.pauseIcon.performClick()
        assertEquals(null, chat.viewModel.player.currentMedia.value)
    }
}
