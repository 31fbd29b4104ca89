/*
 * Tests ChatActionsViewModel, the gift sheet's view model, taken from Koin with a chat id, the
 * character's id and a flag that is false for a private chat and true for a group. The first test
 * checks the loaded items, then shows that a gift the balance can't pay completes without spending
 * gems, sending anything or emitting an event. It then shows that an affordable gift reaches the
 * backend chat, takes its price, emits DISMISS, stays in PendingMessageStore under the server's id
 * and changes the gift tooltip count. The second test checks that in a group chat the gift is
 * stored before the character's greeting. Both launch sends in a shared Default scope and poll the
 * backend state.
 */
package app.chat.actions

import testing.awaitMain
import testing.awaitOnMain
import app.chat.state3.PendingMessageStore
import app.di.TooltipRepository
import chat.item.GiftMessage
import domain.ChatStatus
import kotlinx.coroutines.runBlocking
import app.chat4.CharacterChat
import com.cytero.rolechat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import com.cytero.rolechat.MainActivity
import org.robolectric.Robolectric
import stubs.backend.BackendRule
import stubs.backend.BackendState
import stubs.backend.GIFTS

/** The chat's gift sheet sends a gift only once its gem price is spent. */
@RunWith(RobolectricTestRunner::class)
class SendGiftTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private val koin get() = GlobalContext.get()
    /**
     * Sends run in this scope on background threads, while the main-thread waits poll for their
     * outcome; each test cancels the scope when it ends.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Reads a long from each stored message through its nested gift message and drops zeros,
     * leaving only messages that carry a gift, compared with gift ids below.
     */
    private fun gifts(chat: BackendState.Chat) =
        chat.messages.toList().map { it.msg(BackendState.M_GIFT).msg(1).long(6) }.filter { it != 0L }

    @Test
    fun aGiftIsSentOnlyWhenItsGemsAreSpent() {
        val chat = CharacterChat(backend)
        // The app's screen shows the gem banners; a short balance opens the reward calendar.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The last parameter is false for this private chat; the group-chat test passes true.
        val sheet = koin.get<ChatActionsViewModel> { parametersOf(chat.id, chat.character, false) }
        // The sheet loads the character's name, the balance, its gifts (GetBotGifts) and, under their header, the actions of a private chat.
        awaitMain { sheet.stateFlow.value is Data }
        val items = (sheet.stateFlow.value as Data).items
        assertEquals(R.string.chat_send_gift_bs_title, (items.first() as MainHeaderItem).title)
        val gifts = items.filterIsInstance<GiftItem>().map { it.gift }
        assertEquals(GIFTS.map { Triple(it.id, it.name, it.price) }, gifts.map { Triple(it.id, it.name, it.price) })
        // Dropping the main header, one more item and the gifts leaves exactly the action items
        // that buildActionItems makes, in the same order.
        assertEquals(sheet.buildActionItems().map(::ActionItem), items.drop(2 + gifts.size))
        val me = chat.me
        // The gifts are taken in GIFTS order, first and last; the balance is then set one gem
        // short of the last gift's price.
        val (cheap, dear) = gifts.first() to gifts.last()
        me.gems = dear.price - 1

        val refused = scope.launch { sheet.sendGift(dear) }
        awaitMain { refused.isCompleted }
        // The refused send ends normally rather than by cancellation, with the balance unchanged
        // and no event queued.
        assertFalse(refused.isCancelled)
        assertEquals(dear.price - 1, me.gems)
        assertNull(sheet.eventChannel.tryReceive().getOrNull())

        scope.launch { sheet.sendGift(cheap) }
        awaitMain { gifts(chat.state).isNotEmpty() }
        assertEquals(listOf(cheap.id), gifts(chat.state))
        // The balance drops by exactly the cheap gift's price from the dear price minus one.
        assertEquals(dear.price - 1 - cheap.price, me.gems)
        assertEquals(DialogResult.DISMISS, sheet.eventChannel.tryReceive().getOrNull())
        // The gift goes out from the pending store, which keeps it under the server's id, and turns the gift tooltip off.
        val sent = awaitOnMain {
            (koin.get<PendingMessageStore>().pendingFlow.value.singleOrNull()?.chatItem as? GiftMessage)?.takeIf { it.messageId != null }
        }
        // The pending gift carries the id of the message the backend stored.
        assertEquals(chat.state.messages.first().str(BackendState.M_ID), sent.messageId)
        assertEquals(false to cheap.id, sent.error to sent.gift.id)
        // Polls the tooltip repository until the ChatGift count reads 11, the value the test
        // expects once the send is done.
        awaitOnMain { runBlocking { koin.get<TooltipRepository>().getCount(ChatStatus.ChatGift) }.takeIf { it == 11 } }
        scope.cancel()
    }

    @Test
    fun inAGroupChatTheGiftsCharacterIsAskedToWriteOnceTheGiftIsSent() {
        val chat = CharacterChat(backend)
        // The first two bots in the backend state are used as the group's members.
        val (luna, rex) = backend.state.bots.values.take(2).map { it.userId }
        val group = runBlocking { koin.get<app.di4.GroupChatCreator>().create(listOf(luna, rex)) }.id
        chat.me.gems = 100
        // Sent in the group, with luna as the character receiving the gift.
        val sheet = koin.get<ChatActionsViewModel> { parametersOf(group, luna, true) }
        awaitMain { sheet.stateFlow.value is Data }
        val sent = scope.launch { sheet.sendGift((sheet.stateFlow.value as Data).items.filterIsInstance<GiftItem>().first().gift) }
        awaitMain(10_000) { sent.isCompleted }
        // MakeBotWriteGroup has the character say its greeting: after the gift, which it is asked to answer.
        val messages = backend.state.chats.getValue(group).messages.toList()
        val gift = messages.indexOfFirst { it.has(BackendState.M_GIFT) }
        val prompted = messages.indexOfFirst { it.long(BackendState.M_SENDER_ID) == luna && it.msg(BackendState.M_TEXT).str(1).startsWith("Hi, I'm") }
        // The range check fails both when no gift was stored (index -1) and when the greeting came
        // before the gift; the message gives both positions.
        assertTrue("gift at $gift, greeting at $prompted", gift in 0 until prompted)
        scope.cancel()
    }
}
