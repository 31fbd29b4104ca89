package app.chat.actions

import testing.shownTexts
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.chat4.CharacterChat
import app.chat.state3.PendingMessageStore
import chat.item.GiftMessage
import stubs.backend.BackendState
import app.chat4.ChatFragment
import app.chat4.openAnsweredChat
import app.feature.subscription.FeatureFlag
import com.cytero.rolechat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain
import testing.texts
import testing.drawnContrast
import org.robolectric.annotation.GraphicsMode
import testing.tap
import testing.turnOn

/** The chat input's gifts button opens the gift sheet; a tapped action or emotion is paid in gems and sent into the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatGiftSheetTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    private val koin get() = GlobalContext.get()
    private lateinit var chat: CharacterChat

    /** Opens the character's chat from the Chats tab, taps the input's gifts button and gives the sheet's row named [row]. */
    private fun openSheetRow(row: String, gems: Long, beforeTap: () -> Unit = {}): Triple<ChatFragment, SendGiftSheet, () -> Unit> {
        val (screen) = openAnsweredChat(backend) { chat = CharacterChat(backend); chat.me.gems = gems }
        val gifts = screen.binding.chatInputView.binding.sendMessageChooseActionButton
        awaitMain(10_000) { gifts.isShown }
        beforeTap()
        gifts.performClick()
        val sheet = awaitOnMain(10_000) { screen.childFragmentManager.fragments.filterIsInstance<SendGiftSheet>().firstOrNull()?.takeIf { it.view != null } }
        awaitMain(10_000) { row in texts(sheet.requireView()) }
        return Triple(screen, sheet) { assertTrue(tap(sheet.requireView(), row)) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGiftsButtonOpensTheSheetAndATappedActionIsSentIntoTheChat() {
        // Under the character's gifts the sheet offers the private chat's actions, free here.
        val (screen, sheet, tap) = openSheetRow("Blush", 40)
        // Its title, balance and rows are readable on the sheet.
        texts(sheet.requireView()).let { it.take(3) + it.first { " · 💎 " in it } }.forEach { assertTrue(it, drawnContrast(sheet.requireView(), it) >= 3) }
        tap()
        awaitMain(10_000) { "Blush" in chat.texts() }
        awaitMain(10_000) { !sheet.isAdded }
        assertEquals(40, chat.me.gems)
        awaitMain(10_000) { "Blush" in shownTexts(screen.binding.contentLayout.recycler) }
    }

    @Test
    fun aSheetThatFailedToLoadIsLoadedAgainByItsRetry() {
        // The server doesn't know the character for a while, so the sheet's load of its gifts fails.
        lateinit var bot: Pair<Long, BackendState.Bot>
        val (_, sheet, tapRetry) = openSheetRow("Retry", 40) {
            bot = synchronized(backend.state) { backend.state.bots.entries.first { it.value.userId == chat.character }.let { it.key to backend.state.bots.remove(it.key)!! } }
        }
        synchronized(backend.state) { backend.state.bots[bot.first] = bot.second }
        tapRetry()
        awaitMain(10_000) { "Blush" in texts(sheet.requireView()) }
    }

    @Test
    fun aSentGiftShowsItsOwnRowInTheChatAtOnce() {
        val (screen, _, tap) = openSheetRow("Cocktail · 💎 10", 40)
        tap()
        // The gift's row shows while it is sent and stays once the server has it (no history reload).
        awaitMain(10_000) { koin.get<PendingMessageStore>().pendingFlow.value.any { (it.chatItem as? GiftMessage)?.messageId != null } }
        awaitMain(10_000) { "Cocktail" in shownTexts(screen.binding.contentLayout.recycler) }
        assertEquals(30, chat.me.gems)
    }

    @Test
    fun aGiftTheServerRefusesKeepsItsRowWithTheErrorMarkAndATapSendsItAgain() {
        val (screen, _, tap) = openSheetRow("Cocktail · 💎 10", 40)
        // The server no longer knows the chat, so it refuses the gift.
        val state = synchronized(backend.state) { backend.state.chats.remove(chat.id)!! }
        tap()
        val list = screen.binding.contentLayout.recycler
        val row = awaitOnMain(10_000) {
            (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<View>(R.id.giftMessageError)?.isShown == true }
        }
        synchronized(backend.state) { backend.state.chats[chat.id] = state }
        row.performClick()
        awaitMain(10_000) { synchronized(backend.state) { state.messages.any { it.has(BackendState.M_GIFT) } } }
        awaitMain(10_000) { (0 until list.childCount).none { list.getChildAt(it).findViewById<View>(R.id.giftMessageError)?.isShown == true } }
    }

    /** The remote config turns the new actions and emotions on; it reads as off here. */
    private fun newActionsAndEmotions() = turnOn(FeatureFlag.AbNewActionsAndEmotions)

    @Test
    fun anEmotionTheServerRefusesKeepsItsRowAndATapSendsItAgain() {
        newActionsAndEmotions()
        val (screen, _, tap) = openSheetRow("Caring · 💎 75", 100)
        val state = synchronized(backend.state) { backend.state.chats.remove(chat.id)!! }
        tap()
        val list = screen.binding.contentLayout.recycler
        val row = awaitOnMain(10_000) { (0 until list.childCount).map(list::getChildAt).firstOrNull { it is ComposeView && "Caring" in texts(it) } }
        synchronized(backend.state) { backend.state.chats[chat.id] = state }
        row.performClick()
        awaitMain(10_000) { chat.texts().any { "I feel Caring" in it } }
    }

    @Test
    fun withTheNewActionsAndEmotionsATappedEmotionSpendsItsGemsAndIsSent() {
        newActionsAndEmotions()
        val (screen, _, tap) = openSheetRow("Caring · 💎 75", 100)
        tap()
        awaitMain(10_000) { chat.texts().any { "I feel Caring" in it } }
        assertEquals(25, chat.me.gems)
        // The spend is told in a gems banner.
        awaitMain(10_000) {
            screen.requireActivity().findViewById<TextView>(R.id.gemsNotificationInAppTextTitle)?.text?.toString() == screen.getString(R.string.gems_notification_title_spent)
        }
    }
}
