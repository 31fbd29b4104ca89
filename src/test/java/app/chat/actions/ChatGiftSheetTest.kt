package app.chat.actions

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.chat4.firstChatRow
import app.chat4.openedChat
import app.chat4.texts
import app.di.ChatDataSource
import app.di.ChatRepository
import app.profile.share.ProfileEditor
import com.cytero.rolechat.MainActivity
import kotlinx.coroutines.runBlocking
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.BackendState
import testing.awaitMain
import testing.awaitOnMain
import testing.nodes
import testing.text

/** #12 C17: the chat input's gifts button opens the gift sheet; a tapped action is paid (free here) and sent into the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatGiftSheetTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    private val koin get() = GlobalContext.get()

    @Test
    fun theGiftsButtonOpensTheSheetAndATappedActionIsSentIntoTheChat() {
        val character = backend.state.bots.values.first().userId
        val chatId = runBlocking {
            val id = koin.get<ChatDataSource>().fetchChatId(character)
            koin.get<ChatRepository>().sendMessageWithMetadata(id, "Hello there", emptyMap())
            koin.get<ProfileEditor>().fetchCurrentProfile(true)
            id
        }
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        firstChatRow(activity).performClick()
        val chat = openedChat(activity)
        val gifts = chat.binding.chatInputView.binding.sendMessageChooseActionButton
        awaitMain(10_000) { gifts.isShown }
        gifts.performClick()

        // The character has no gifts of its own, so the sheet offers the private chat's actions.
        val sheet = awaitOnMain(10_000) { chat.childFragmentManager.fragments.filterIsInstance<SendGiftSheet>().firstOrNull()?.takeIf { it.view != null } }
        val blush = awaitOnMain(10_000) { nodes(sheet.requireView()).firstOrNull { it.text() == "Blush" } }
        val me = backend.state.user(backend.state.chats.getValue(chatId).members.first { it != character })
        val balance = me.gems
        blush.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()

        val messages = { backend.state.chats.getValue(chatId).messages.toList().map { it.msg(BackendState.M_TEXT).str(1) } }
        awaitMain(10_000) { "Blush" in messages() }
        awaitMain(10_000) { !sheet.isAdded }
        assertEquals(balance, me.gems)
        awaitMain(10_000) { "Blush" in texts(chat.binding.contentLayout.recycler) }
    }
}
