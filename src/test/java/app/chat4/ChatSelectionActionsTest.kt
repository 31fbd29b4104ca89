/*
 * Drives the chat screen's selection bar against the stub backend. A helper opens an answered chat
 * and long-presses the answer once it is marked viewed, and each test then taps one bar action.
 * Copy is checked through the system clipboard and the bar hiding. Share is checked through the
 * chooser intent it starts, the media row it inserts and the saved image, whose QR code is decoded
 * and matched against the server's short links.
 */
package app.chat4

import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.cytero.rolechat.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendRule
import testing.awaitMain

/**
 * A selected (viewed) message's Copy in the selection bar puts its text on the clipboard and ends the selection; its Share
 * saves a screenshot and shares it. The screenshot's card carries the chat's share link as a QR code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatSelectionActionsTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /** Opens the chat with "Hello there" answered and long-presses the answer (shown, so marked viewed). */
    private fun selectTheAnswer(): ChatFragment {
        val (chat) = openAnsweredChat(backend)
        // The lookup this gives is called again at each use, since the list can rebind or recycle
        // the row's view between frames.
        val row = viewedRow(chat, ANSWER)
        awaitMain(10_000) { row() != null }
        row()!!.performLongClick()
        return chat
    }

    @Test
    fun copyPutsTheSelectedTextOnTheClipboard() {
        val chat = selectTheAnswer()
        val copy = chat.binding.chatInputView.findViewById<View>(R.id.chatInputCopyButton)
        awaitMain { copy.isShown }
        copy.performClick()
        val clipboard = chat.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        awaitMain { clipboard.primaryClip != null && !copy.isShown }
        assertTrue(ANSWER in clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun shareSavesAScreenshotWithTheLinksQrCodeAndSharesIt() {
        val chat = selectTheAnswer()
        val activity = chat.requireActivity()
        // The screenshot is the run's first media insert.
        val saved = ByteArrayOutputStream()
        // If another image took id 1 first, the screenshot's bytes would not reach this stream and
        // decoding below would give no bitmap.
        shadowOf(activity.application.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        val share = chat.binding.chatInputView.findViewById<View>(R.id.chatInputShareButton)
        awaitMain { share.isShown }
        share.performClick()
        var chooser: Intent? = null
        // nextStartedActivity hands out each started intent once, so the last one seen is kept and
        // the wait ends when it is the chooser.
        awaitMain(10_000) { chooser = shadowOf(activity).nextStartedActivity ?: chooser; chooser?.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION") val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", shared.type)
        @Suppress("DEPRECATION") assertNotNull(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(shadowOf(activity.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        // Share ends the selection, which hides the bar and its buttons.
        assertFalse(share.isShown)
        val shot = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        // Pixels are read row by row with the bitmap's width as stride, the layout
        // RGBLuminanceSource expects.
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        val link = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(shot.width, shot.height, pixels)))).text
        // The link's path after "/s/" must be a code the server holds in shortLinks, read under
        // the state's lock as elsewhere in these tests.
        assertTrue(synchronized(backend.state) { link.removePrefix("${backend.rest.base}/s/") in backend.state.shortLinks })
    }

    private companion object {
        /**
         * The stub character's reply to "Hello there", the text both the row lookup and the
         * clipboard check match.
         */
        const val ANSWER = "What shall we talk about?"
    }
}
