/*
 * Robolectric tests drive ChatAdapter directly, without a chat screen. Each test builds the
 * adapter with no-op callbacks and hands it lists through submitList. It then lets the main looper
 * run and lays the RecyclerView out so that rows are created and bound, and inspects the view
 * holders by adapter position. The edit test instead watches which change notifications a
 * content-only change produces. The image test inflates the image row's binding on its own.
 */
package app.chat4

import app.core2.PlaybackController
import app.playback.PlayerFactoryConfig
import kotlinx.coroutines.MainScope
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.chat.databinding.ChatImageBinding
import app.chat5.Gift
import app.chat5.MonetizationType
import app.chat5.TextMessage
import app.model.screen.ChatScreen
import chat.item.DateItem
import chat.item.FreeStatus
import chat.item.GiftMessage
import chat.item.TextMessageItem
import chat.item.UserInfo
import com.cytero.rolechat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendRule
import testing.awaitMain
import java.util.Date

/** A chat's list shows each kind of message in the row made for it: the day, a text (the character's in the received bubble, the user's in the sent one), a sent gift. */
@RunWith(RobolectricTestRunner::class)
class ChatAdapterTest {
    @get:Rule
    val app = BackendRule()

    /**
     * The message id is made from the text, so "Hi there" gives "m-Hi there"; the edit test copies
     * only visibleText, so the item keeps its message and id; received picks the bubble.
     */
    private fun item(text: String, received: Boolean) = TextMessageItem(
        TextMessage("m-$text", 7L, "", 1_700_000_000_000L, text, true, null, MonetizationType.FREE,
            false, false, false, null, false, null, emptyMap(), null),
        null, FreeStatus.FREE, text, false, false, 0, false, false, received, null, false, false, false, null, null,
    )

    /**
     * Finds the bubble by its view tag and reads, through Robolectric's shadow, the drawable
     * resource its background was created from.
     */
    private fun bubbleOf(holder: MessageTextViewHolder): Int =
        shadowOf(holder.itemView.findViewWithTag<View>("chatItemMessageTextBackgroundView").background).createdFromResId

    private fun adapter(): ChatAdapter {
        val none: (UserInfo) -> Unit = {}
        // The same no-op `none` serves every UserInfo callback; the other callbacks are empty
        // lambdas of their own shapes.
        return ChatAdapter(none, none, none, none, none,
            PlaybackController(PlayerFactoryConfig(ApplicationProvider.getApplicationContext(), null), MainScope()),
            none, none, none, none, { false },
            { _, _ -> }, { _, _ -> }, {}, false)
    }

    @Test
    fun eachItemGetsItsRow() {
        val adapter = adapter()
        val list = RecyclerView(ApplicationProvider.getApplicationContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // This first layout gives the list its size before any item exists.
            layout(0, 0, 1080, 2400)
        }
        val gift = Gift(1L, "rose", "Rose", "", 10L, emptyList(), "")
        adapter.submitList(listOf(DateItem(Date(0L)), item("Hello, *smiles* traveller", received = true), item("Hi there", received = false),
            GiftMessage(5L, false, 1L, false, null, gift, 7L, false, ChatScreen, Date(0L))))
        // Running the main looper delivers the submitted list; the measure and layout that follow
        // create and bind the four rows.
        ShadowLooper.idleMainLooper()
        list.measure(1080, 2400)
        list.layout(0, 0, 1080, 2400)

        assertEquals(4, list.childCount)
        assertEquals(DateHeaderViewHolder::class.java, list.findViewHolderForAdapterPosition(0)!!.javaClass)
        val received = list.findViewHolderForAdapterPosition(1) as MessageTextViewHolder
        // The received text is expected with a trailing space, while the sent text below is
        // expected as typed.
        assertEquals("Hello, *smiles* traveller ", received.getTextView().text.toString())
        assertEquals(R.drawable.bg_message_text_received, bubbleOf(received))
        val sent = list.findViewHolderForAdapterPosition(2) as MessageTextViewHolder
        assertEquals("Hi there", sent.getTextView().text.toString())
        assertEquals(R.drawable.bg_message_text_sent, bubbleOf(sent))
        val giftRow = list.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("Rose", giftRow.findViewById<TextView>(R.id.giftMessageName).text.toString())
        // Runs anything the binding posted to the main looper before the test ends.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anEditedMessageIsChangedInItsRowNotRemovedAndAddedAgain() {
        val adapter = adapter()
        val sent = item("Hi there", received = false)
        adapter.submitList(listOf(sent))
        ShadowLooper.idleMainLooper()
        val events = mutableListOf<String>()
        // The observer is registered only after the first list has settled, so it records just the
        // notifications caused by the edited list.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events += "changed" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "removed" }
        })
        // The copy changes only visibleText and keeps the same message.
        adapter.submitList(listOf(sent.copy(visibleText = "Hi there!")))
        // Waits up to five seconds for the first notification rather than idling once.
        awaitMain(5_000) { events.isNotEmpty() }
        // An edit must show as one in-place change, not as a removal followed by an insertion.
        assertEquals(listOf("changed"), events)
    }

    @Test
    fun anImageMessageRowRoundsItsImage() {
        // The row is inflated with no parent, and its binding is read back from the tag that data
        // binding stores on the root.
        val root = ChatImageBinding.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()), null, false).root
        val binding = root.getTag(R.id.dataBinding) as ChatImageBinding
        // Applies the binding's pending expressions before clipping is checked.
        binding.executePendingBindings()
        assertTrue(binding.chatImage.clipToOutline)
    }
}
