package app.chat4

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import app.chat.item.MessageItemView
import app.di.ChatDataSource
import app.di.ChatRepository
import app.profile.share.ProfileEditor
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.BackendState.Companion.M_IS_VIEWED
import testing.awaitMain

/** #11 C8: a selected message's Copy in the selection bar puts its text on the clipboard and ends the selection; its Share saves a screenshot and shares it. */
@RunWith(RobolectricTestRunner::class)
class ChatSelectionActionsTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /** Opens the chat with "Hello there" sent, long-presses that message and returns the activity and the chat screen. */
    private fun selectHelloThere(): Pair<MainActivity, ChatFragment> {
        val koin = GlobalContext.get()
        runBlocking {
            val id = koin.get<ChatDataSource>().fetchChatId(backend.state.bots.values.first().userId)
            koin.get<ChatRepository>().sendMessageWithMetadata(id, "Hello there", emptyMap())
            withTimeout(5_000) { while (backend.state.chats.getValue(id).messages.size < 2) delay(10) }
            synchronized(backend.state) { backend.state.chats.getValue(id).messages.forEach { it[M_IS_VIEWED] = true } }
            koin.get<ProfileEditor>().fetchCurrentProfile(true)
        }
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        firstChatRow(activity).performClick()
        val chat = openedChat(activity)
        val row = {
            val list = chat.binding.contentLayout.recycler
            (0 until list.childCount).map(list::getChildAt).filterIsInstance<MessageItemView>().firstOrNull { "Hello there" in texts(it) }
        }
        awaitMain(10_000) { row() != null }
        row()!!.performLongClick()
        return activity to chat
    }

    @Test
    fun copyPutsTheSelectedTextOnTheClipboard() {
        val (activity, chat) = selectHelloThere()
        val copy = chat.binding.chatInputView.findViewById<View>(R.id.chatInputCopyButton)
        awaitMain { copy.isShown }
        copy.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        awaitMain { clipboard.primaryClip != null && !copy.isShown }
        assertEquals("Hello there", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun shareSavesAScreenshotAndSharesIt() {
        val (activity, chat) = selectHelloThere()
        val share = chat.binding.chatInputView.findViewById<View>(R.id.chatInputShareButton)
        awaitMain { share.isShown }
        share.performClick()
        var chooser: Intent? = null
        awaitMain(10_000) { chooser = shadowOf(activity).nextStartedActivity ?: chooser; chooser?.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION") val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", shared.type)
        assertNotNull(shared.getStringExtra(Intent.EXTRA_STREAM) ?: @Suppress("DEPRECATION") shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(shadowOf(activity.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        assertFalse(share.isShown)
    }
}
