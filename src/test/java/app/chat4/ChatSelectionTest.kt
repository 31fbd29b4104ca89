package app.chat4

import android.view.View
import chat.item.AudioItem
import chat.item.CallSettings
import chat.item.GiftMessageItem
import chat.item.ImageItem
import chat.item.TextMessageItem
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.BackendState
import stubs.backend.Msg
import stubs.backend.post
import testing.awaitMain
import testing.awaitOnMain

/**
 * In an opened chat a long-pressed (viewed) message is selected, and a tap unselects it; the answer shown is marked viewed.
 * Images, gifts and voice messages are selected as texts are; the user's own messages, loaded or just sent, reach them viewed, so they are selected too.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSelectionTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun aLongPressedMessageIsSelectedAndATapUnselectsIt() {
        val (chat) = openAnsweredChat(backend)
        val row = viewedRow(chat, "What shall we talk about?")
        val own = viewedRow(chat, "Hello there")
        awaitMain(10_000) { row() != null && own() != null }
        row()!!.performLongClick()
        awaitMain(5_000) { row()!!.setSelected && chat.viewModel.selectionController.hasItems() }
        // The selection's Copy and Share show above the input, whose field and send button stay whole in sight.
        val input = chat.binding.chatInputView.binding
        val bar = chat.binding.chatInputView.findViewById<View>(R.id.chatInputSelectionActions)
        awaitMain(5_000) { bar.isShown && bar.height > 0 && bar.bottom <= input.inputRoot.top }
        // Attach a photo and Send a gift draw shapes of their own colours, readable on the window and apart from Send's.
        val colours = listOf(input.addAttachmentsButton, input.sendMessageChooseActionButton, input.sendMessageSendButton)
            .map { (it.drawable as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        assertEquals(3, colours.toSet().size)
        val window = android.util.TypedValue().also { chat.requireContext().theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        colours.take(2).forEach { assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(it, window) >= 3) }
        // While a selection is on, a tap selects too, the user's own message as well.
        own()!!.performClick()
        awaitMain(5_000) { own()!!.setSelected }
        row()!!.performClick()
        own()!!.performClick()
        awaitMain(5_000) { !row()!!.setSelected && !own()!!.setSelected && !chat.viewModel.selectionController.hasItems() }
    }

    @Test
    fun anImageAGiftAndAVoiceMessageAreSelectedToo() {
        val (chat) = openAnsweredChat(backend) { chatId ->
            val state = backend.state
            val bot = state.bots.values.first().userId
            state.post(state.chats.getValue(chatId), bot, Msg().with(BackendState.M_AUDIO, Msg().with(1, backend.rest.store(ByteArray(512) { 1 }, "aac").str(10)).with(2, Msg().with(1, 3L))))
            val url = backend.rest.store(ByteArray(512) { 1 }, "png").str(10)
            state.post(state.chats.getValue(chatId), bot, Msg().with(BackendState.M_IMAGE, Msg().with(1, url)))
            val me = state.chats.getValue(chatId).members.first { it != bot }
            state.post(state.chats.getValue(chatId), me, Msg().with(BackendState.M_GIFT, Msg().with(1, Msg().with(2, "Cocktail").with(4, 10L).with(6, 1L))))
        }
        fun row(id: Int) = messageRows(chat).firstOrNull { it.findViewById<View>(id) != null }
        val list = chat.binding.contentLayout.recycler
        fun scrollTo(type: Class<*>) = list.scrollToPosition(chat.messagesAdapter.currentList.indexOfFirst(type::isInstance))
        awaitMain(10_000) { scrollTo(AudioItem::class.java); row(R.id.audioMessagePlayerView) != null && chat.messagesAdapter.currentList.any { it is AudioItem && it.isEnabled } }
        awaitMain(10_000) { scrollTo(ImageItem::class.java); chat.messagesAdapter.currentList.filter { it is ImageItem || it is GiftMessageItem }.let { it.size == 2 && it.all { item -> (item as CallSettings).isEnabled } } && row(R.id.chatImageView) != null }
        row(R.id.chatImageView)!!.performLongClick()
        // The selection bar leaves the list less room, and a row at its edge can leave it: each wait scrolls to its row again.
        awaitMain(5_000) { scrollTo(ImageItem::class.java); row(R.id.chatImageView)?.setSelected == true }
        // A gift's row takes no long press: while a selection is on, a tap selects it. The gift is the newest row.
        list.scrollToPosition(0)
        awaitOnMain(5_000) { row(R.id.giftMessageBackground) }.performClick()
        awaitMain(5_000) { list.scrollToPosition(0); row(R.id.giftMessageBackground)?.setSelected == true }
        // A voice message's play button, while a selection is on, selects it instead of playing.
        scrollTo(AudioItem::class.java)
        awaitOnMain(5_000) { row(R.id.audioMessagePlayerView) }.findViewById<AudioPlayerView>(R.id.audioMessagePlayerView).binding.pauseIcon.performClick()
        awaitMain(5_000) { scrollTo(AudioItem::class.java); row(R.id.audioMessagePlayerView)?.setSelected == true && chat.viewModel.player.currentMedia.value == null }
    }

    @Test
    fun theNewestAnswerOfALongChatIsSelectedWhileTheChatStaysOpen() {
        val (chat) = openAnsweredChat(backend)
        awaitMain(10_000) { viewedRow(chat, "What shall we talk about?")() != null }
        val input = chat.binding.chatInputView.binding
        for (word in listOf("dragons", "mountains", "starships", "lighthouses")) {
            input.sendMessageEditText.setText("Tell me about $word")
            input.sendMessageSendButton.performClick()
            awaitMain(10_000) { chat.messagesAdapter.currentList.any { it is TextMessageItem && "more about $word" in it.visibleText } }
        }
        val answer = viewedRow(chat, "Tell me more about lighthouses")
        awaitMain(10_000) { answer() != null }
        answer()!!.performLongClick()
        // The selection bar leaves the list less room: the answer, the newest row, is scrolled to again.
        val list = chat.binding.contentLayout.recycler
        awaitMain(5_000) { list.scrollToPosition(0); answer()?.setSelected == true }
    }

    @Test
    fun aJustSentTextIsSelectedToo() {
        val (chat) = openAnsweredChat(backend)
        awaitMain(10_000) { viewedRow(chat, "What shall we talk about?")() != null }
        // No answer comes (the character is gone) to load the history again: the row is the text as the server took it.
        synchronized(backend.state) { backend.state.bots.clear() }
        val input = chat.binding.chatInputView.binding
        input.sendMessageEditText.setText("Are you there?")
        input.sendMessageSendButton.performClick()
        val sent = viewedRow(chat, "Are you there?")
        awaitMain(10_000) { sent() != null }
        sent()!!.performLongClick()
        awaitMain(5_000) { sent()!!.setSelected }
    }
}
