package app.chat4

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.chat5.MonetizationType
import app.chat5.TextMessage
import chat.item.FreeStatus
import chat.item.TextMessageItem
import com.cytero.rolechat.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** C1: a chat's messages show as text rows, the character's in the received bubble, the user's in the sent one. */
@RunWith(RobolectricTestRunner::class)
class ChatTextRowsTest {
    @get:Rule
    val app = BackendRule()

    private fun item(text: String, received: Boolean) = TextMessageItem(
        TextMessage("m-$text", 7L, "", 1_700_000_000_000L, text, true, null, MonetizationType.FREE,
            false, false, false, null, false, null, emptyMap(), null),
        null, FreeStatus.FREE, text, false, false, 0, false, false, received, null, false, false, false, null, null,
    )

    private fun bubbleOf(holder: MessageTextViewHolder): Int {
        val bubble = holder.itemView.findViewWithTag<View>("chatItemMessageTextBackgroundView")
        return shadowOf(bubble.background).createdFromResId
    }

    @Test
    fun receivedAndSentTextRows() {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        val none: (Any) -> Unit = {}
        // The adapter's holders for a received text (with share) and a sent text.
        val received = MessageTextViewHolder(parent, none, none, none, none, none, none, none)
        val sent = MessageTextViewHolder(parent, none, none, none, none, none, none)

        received.bindFullItem(item("Hello, *smiles* traveller", received = true))
        sent.bindFullItem(item("Hi there", received = false))

        assertEquals("Hello, *smiles* traveller ", received.getTextView().text.toString())
        assertEquals(R.drawable.bg_message_text_received, bubbleOf(received))
        assertEquals("Hi there", sent.getTextView().text.toString())
        assertEquals(R.drawable.bg_message_text_sent, bubbleOf(sent))
    }
}
