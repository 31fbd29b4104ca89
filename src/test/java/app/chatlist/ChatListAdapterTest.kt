/*
 * The tests put hand-built rows into ChatListAdapter inside a RecyclerView on a Robolectric
 * activity. They check each row's view type, holder, bound text and click callbacks. The list is
 * measured and laid out by hand so every row gets bound and findViewHolderForAdapterPosition finds
 * a holder for each. The last test checks ChatItemDiffCallback's rules for when a row is the same
 * row and when its content changed.
 */
package app.chatlist

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat5.AddFriendsItem
import app.chat5.Chat
import app.chat5.ChatListFooterItem
import app.chat5.ChatStats
import app.chat5.Dialog2
import app.chat5.InputType
import app.chat5.PremiumBanner
import app.profile4.Gender
import app.profile4.Profile
import com.cytero.rolechat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat list's rows, one holder kind per row kind, and a tapped chat handed on. */
@RunWith(RobolectricTestRunner::class)
class ChatListAdapterTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * The dialog takes the given id, and its profile takes the id's length as id: "c1" gives 2 and
     * "c22" gives 3. The dialog also gets group.isNotEmpty(), so only a named group counts as one.
     */
    private fun chat(id: String, name: String, newMessages: Long, group: String = "") = Chat(
        lastMessage = null,
        newMessagesAmount = newMessages,
        inputType = InputType.None,
        groupName = group,
        isHiddenInRequests = false,
        dialog = Dialog2(
            id, Profile(id = id.length.toLong(), emoji = "", fullName = name), null, newMessages, InputType.None,
            ChatStats(messagesSentFromUser = 1, messagesReceived = 1, doNotPutToRequests = false), "",
            group.isNotEmpty(), emptyList(),
        ),
    )

    @Test
    fun eachRowKindGetsItsHolderAndATappedChatIsHandedOn() {
        val clicked = mutableListOf<Chat>()
        val longClicked = mutableListOf<Pair<Chat, Int>>()
        var addClicks = 0
        // The first three callbacks record a click, a long click with its position and an
        // add-friends tap; the last two are left empty.
        val adapter = ChatListAdapter({ clicked += it }, { c, p -> longClicked += c to p }, { addClicks++ }, {}, {})
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)

        val anna = chat("c1", "Anna", newMessages = 2)
        val group = chat("c22", "Bob", newMessages = 0, group = "Bob, Carl")
        adapter.submitList(listOf(AddFriendsItem, anna, PremiumBanner(Gender.OTHER), group, ChatListFooterItem))
        // Idling the main looper lets the submitted list be applied before layout.
        shadowOf(Looper.getMainLooper()).idle()
        // A fixed 1080 by 4000 layout is tall enough for all five rows, so each has a bound
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        // Add friends is 2, a chat is 1, the banner is 3 and the footer is 5, so both chats share
        // type 1.
        assertEquals(listOf(2, 1, 3, 1, 5), (0 until adapter.itemCount).map(adapter::getItemViewType))
        val holders = (0 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it)!! }
        assertEquals(
            listOf(AddFriendsViewHolder::class, ChatViewHolder::class, PremiumBannerViewHolder::class, ChatViewHolder::class, CreateGroupChatViewHolder::class),
            holders.map { it::class },
        )

        // A direct chat shows its character, a group its name; the count shows only above zero.
        val annaRow = holders[1].itemView
        assertEquals("Anna", annaRow.findViewById<TextView>(R.id.chatName).text.toString())
        assertEquals("2", annaRow.findViewById<TextView>(R.id.chatNewMessages).text.toString())
        val groupRow = holders[3].itemView
        assertEquals("Bob, Carl", groupRow.findViewById<TextView>(R.id.chatName).text.toString())
        // The group has 0 new messages, so its count view is GONE.
        assertEquals(View.GONE, groupRow.findViewById<View>(R.id.chatNewMessages).visibility)

        groupRow.performClick()
        annaRow.performLongClick()
        holders[0].itemView.findViewById<View>(R.id.addFriendsButton).performClick()
        assertEquals(listOf(group), clicked)
        // The long click reports the row's adapter position, 1 for Anna.
        assertEquals(listOf(anna to 1), longClicked)
        assertEquals(1, addClicks)
    }

    @Test
    fun aChatKeepsItsRowByDialogIdWhileItsContentChanges() {
        val before = chat("c1", "Anna", newMessages = 0)
        val after = chat("c1", "Anna", newMessages = 3)
        // Same dialog: the row stays and is rebound with the new count.
        assertTrue(ChatItemDiffCallback.areItemsTheSame(before, after))
        assertFalse(ChatItemDiffCallback.areContentsTheSame(before, after))
        // Another dialog, or another row kind, is another row.
        assertFalse(ChatItemDiffCallback.areItemsTheSame(before, chat("c2", "Anna", newMessages = 0)))
        assertFalse(ChatItemDiffCallback.areItemsTheSame(before, AddFriendsItem))
        // The single rows stay whatever they hold.
        assertTrue(ChatItemDiffCallback.areItemsTheSame(PremiumBanner(Gender.MALE), PremiumBanner(Gender.FEMALE)))
        assertTrue(ChatItemDiffCallback.areItemsTheSame(ChatListFooterItem, ChatListFooterItem))
    }
}
