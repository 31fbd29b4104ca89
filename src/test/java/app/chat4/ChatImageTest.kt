package app.chat4

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytero.rolechat.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.BackendState
import stubs.backend.Msg
import stubs.backend.post
import testing.awaitMain
import testing.awaitOnMain

/** The input's attach button → Gallery or Camera opens the picker or the camera; the picked or taken image is compressed and sent to the chat; a cancelled shot shows the send error. */
@RunWith(RobolectricTestRunner::class)
class ChatImageTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun anImageFromTheGalleryAndOneFromTheCameraAreSentToTheChat() {
        val (chat, chatId) = openAnsweredChat(backend)
        val activity = chat.requireActivity()
        val before = backend.state.chats.getValue(chatId).messages.size

        // The attach button's popup: entry 0 is Gallery, 1 is Camera.
        fun pickAttachment(entry: Int) {
            chat.binding.chatInputView.binding.addAttachmentsButton.performClick()
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as RecyclerView
            menu.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
            menu.layout(0, 0, 400, menu.measuredHeight)
            menu.getChildAt(entry).performClick()
        }

        pickAttachment(0)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        val picture = Uri.parse("content://picker.test/picked/1")
        val jpeg = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it)
        }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picture) { jpeg.inputStream() }
        // The server no longer knows the chat, so it refuses the image: its row shows with the error mark, and a tap sends it again.
        val state = synchronized(backend.state) { backend.state.chats.remove(chatId)!! }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        val list = chat.binding.contentLayout.recycler
        val failed = awaitOnMain(10_000) {
            (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<View>(R.id.chatItemImageMessageError)?.isShown == true }
        }
        synchronized(backend.state) { backend.state.chats[chatId] = state }
        failed.performClick()
        val images = { state.messages.drop(before).count { it.has(BackendState.M_IMAGE) } }
        awaitMain(10_000) { images() == 1 }
        // The sent image's row stays in the chat, without the error mark, before the history is loaded again.
        awaitMain(10_000) {
            (0 until list.childCount).map(list::getChildAt).any { it.findViewById<View>(R.id.chatImageView) != null && it.findViewById<View>(R.id.chatItemImageMessageError)?.isShown == false }
        }

        pickAttachment(1)
        val shot = shadowOf(activity).nextStartedActivityForResult
        val target = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        shadowOf(activity.contentResolver).registerInputStreamSupplier(target) { jpeg.inputStream() }
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null)
        awaitMain(10_000) { images() == 2 }

        // A cancelled shot sends nothing and says so in a banner.
        pickAttachment(1)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        awaitMain(10_000) {
            activity.findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text?.toString() == activity.getString(R.string.chat_send_photo_error)
        }
        assertEquals(2, images())
    }

    @Test
    fun anImageInTheChatsHistoryShowsAsAnImageRow() {
        val (chat) = openAnsweredChat(backend) { chatId ->
            val url = backend.rest.store(ByteArray(512) { 1 }, "png").str(10)
            backend.state.post(backend.state.chats.getValue(chatId), backend.state.bots.values.first().userId,
                Msg().with(BackendState.M_IMAGE, Msg().with(1, url)))
        }
        awaitMain(10_000) { messageRows(chat).any { it.findViewById<View>(R.id.chatImageView) != null } }
    }
}
