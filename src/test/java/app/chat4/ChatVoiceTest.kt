package app.chat4

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import app.chat.state3.PendingMessageStore
import app.playback.VoiceState
import chat.item.AudioItem2
import chatinput.InputButtonState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.BackendState
import stubs.backend.Msg
import stubs.backend.post
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView
import testing.aacSound
import testing.awaitOnMain
import testing.awaitMain

/** Voice messages in the chat: holding the input's mic records one, releasing sends it; a failed one keeps its row with the error mark, and a tap sends it again; leaving the chat doesn't stop a send; a played one is marked listened, and its waveform fills as it plays; while it loads, its row shows the loading spinner. */
@RunWith(RobolectricTestRunner::class)
class ChatVoiceTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private val character get() = backend.state.bots.values.first().userId

    @Test
    fun aRecordingHeldOnTheMicIsSentToTheChat() {
        // Home doesn't ask for notifications, so the mic's question is the only one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (chat, chatId) = openAnsweredChat(backend)
        val input = chat.binding.chatInputView
        awaitMain { (input.chatInputState as? app.chat2.EnabledInputState)?.inputButtonState == InputButtonState.MICROPHONE }
        input.updateHitRect()
        val rect = android.graphics.Rect().also { input.binding.sendMessageSendButton.getHitRect(it) }
        fun touch(action: Int) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
            rect.exactCenterX(), rect.exactCenterY(), 0).also { input.dispatchTouchEvent(it) }

        // Without the record permission, holding the mic asks for it; once allowed, the next hold records.
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP)
        val request = awaitOnMain { shadowOf(chat.requireActivity()).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        chat.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        awaitMain { input.viewModel!!.recordAudioViewModel.hasRecordPermission.value }

        fun say() {
            touch(MotionEvent.ACTION_DOWN)
            val recorder = input.viewModel!!.recordAudioViewModel
            // The device's recorder writes nothing here; the test speaks two seconds into the file as the recorder would, and holds as long.
            recorder.recordingFile!!.writeBytes(aacSound(2_000))
            recorder.recordingStartTime -= 2_000
            touch(MotionEvent.ACTION_UP)
        }
        fun audioRows() = messageRows(chat).filter { it.findViewById<AudioPlayerView>(R.id.audioMessagePlayerView) != null }

        fun failed() = audioRows().filter { it.findViewById<android.view.View>(R.id.itemMessageAudioErrorBadge).isShown }

        // A send the server refuses (it no longer knows the chat) leaves the recording's row with its error mark; a tap on
        // the row (its play button, as it has nothing to play) sends it again.
        val state = synchronized(backend.state) { backend.state.chats.remove(chatId)!! }
        say()
        val row = awaitOnMain(10_000) { failed().firstOrNull() }
        synchronized(backend.state) { backend.state.chats[chatId] = state }
        row.findViewById<AudioPlayerView>(R.id.audioMessagePlayerView).binding.pauseIcon.performClick()
        awaitMain(10_000) { synchronized(backend.state) { state.messages.any { it.has(BackendState.M_AUDIO) } } }
        // The sent message's row shows the recording's length, which the server measured, and no failed row is left.
        awaitMain(10_000) {
            audioRows().map { it.findViewById<AudioPlayerView>(R.id.audioMessagePlayerView) }.any { it.binding.titleText.text.toString() == "00:02" } &&
                failed().isEmpty()
        }

        // A recording whose send is under way when the chat is left still reaches the chat: the send runs in the app's scope.
        val store = GlobalContext.get().get<PendingMessageStore>()
        fun voices() = store.pendingFlow.value.map { it.chatItem }.filterIsInstance<AudioItem2>()
        val sent = voices().size
        val activity = chat.requireActivity()
        // The stand-in waits for its state while the chat is left, so the send is still under way.
        synchronized(backend.state) {
            say()
            awaitMain { voices().size > sent }
            activity.onBackPressedDispatcher.onBackPressed()
            awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) !is ChatFragment }
        }
        awaitMain(10_000) { voices().last().let { !it.error && !it.hasNoMessage } }
        assertEquals(2, state.messages.count { it.has(BackendState.M_AUDIO) })
    }

    @Test
    fun aReceivedVoiceMessageShowsItsLengthAndADragAlongItsWaveformPlaysFromWhereItEnds() {
        var url = ""
        val (chat) = openAnsweredChat(backend) { chatId ->
            url = backend.rest.store(ByteArray(512) { 1 }, "aac").str(10)
            backend.state.post(backend.state.chats.getValue(chatId), character,
                Msg().with(BackendState.M_AUDIO, Msg().with(1, url).with(2, Msg().with(1, 3L))))
        }
        val list = chat.binding.contentLayout.recycler
        val player = awaitOnMain(10_000) {
            (0 until list.childCount).map(list::getChildAt).firstNotNullOfOrNull { it.findViewById<AudioPlayerView>(R.id.audioMessagePlayerView) }
        }
        assertEquals("00:03", player.binding.titleText.text.toString())

        // A drag along the waveform reaches it through the list's touch listener and plays from where the drag ends:
        // halfway through the three seconds.
        val wave = player.binding.audioProgress
        var (left, top) = 0f to 0f
        var view: android.view.View = wave
        while (view !== list) { left += view.x; top += view.y; view = view.parent as android.view.View }
        val half = wave.paddingStart + (wave.width - wave.paddingStart - wave.paddingEnd) / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to half / 2, MotionEvent.ACTION_MOVE to half, MotionEvent.ACTION_UP to half))
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, left + x, top + wave.height / 2f, 0))
        awaitMain { chat.viewModel.player.currentMedia.value?.url == url }
        assertEquals(1500.0, chat.viewModel.player.mediaPlayer.currentPosition.toDouble(), 10.0)
        chat.viewModel.player.stop()
    }

    @Test
    fun thePlayButtonPlaysAVoiceMessageFillingItsWaveformAndMarksItListened() {
        val (chat) = openChatWithAVoiceMessage()
        // The row is looked up each time, as the list may bind the message to another row once it is marked viewed.
        fun row() = chat.binding.contentLayout.recycler.let { list ->
            (0 until list.childCount).map(list::getChildAt).firstNotNullOfOrNull { it.findViewById<AudioPlayerView>(R.id.audioMessagePlayerView) }
        }
        awaitOnMain(10_000) { row() }.binding.pauseIcon.performClick()
        // The player here plays it through at once, so the waveform ends full.
        awaitMain(10_000, clockStepMs = 100) { row()?.binding?.audioProgress?.progress == 1f }
        chat.viewModel.player.stop()
        // The play button marks the message listened on the server (ListenedReporter: its metadata's is_listened).
        val message = synchronized(backend.state) { backend.state.chats.values.flatMap { it.messages }.single { it.has(BackendState.M_AUDIO) } }
        awaitMain { synchronized(backend.state) { message.msgs(BackendState.M_METADATA).any { it.str(1) == "is_listened" && it.str(2) == "true" } } }
    }

    @Test
    fun aLoadingVoiceMessageShowsTheLoadingSpinnerInPlaceOfItsPlayButton() {
        val (chat) = openChatWithAVoiceMessage()
        val list = chat.binding.contentLayout.recycler
        fun row() = (0 until list.childCount).map(list::getChildAt).firstNotNullOfOrNull { it.findViewById<AudioPlayerView>(R.id.audioMessagePlayerView) }
        val button = awaitOnMain(10_000) { row() }.binding.pauseIcon
        // While the player loads the clip (the stand-in holds it back), the row shows the loading spinner and not its play button.
        synchronized(backend.state.blobs) {
            button.performClick()
            awaitMain(10_000) {
                chat.viewModel.player.stateFlow.value.currentState == VoiceState.LOADING &&
                    row()!!.binding.let { it.progressBar.isShown && !it.pauseIcon.isShown }
            }
        }
        chat.viewModel.player.stop()
    }

    private fun openChatWithAVoiceMessage() = run {
        // Three seconds of silence as 8 kHz 16-bit mono WAV, whose header tells the player its length.
        val wav = java.nio.ByteBuffer.allocate(44 + 48_000).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray())
            .putInt(36 + 48_000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8_000).putInt(16_000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(48_000).array()
        openAnsweredChat(backend) { chatId ->
            backend.state.post(backend.state.chats.getValue(chatId), character, Msg().with(BackendState.M_AUDIO,
                Msg().with(1, backend.rest.store(wav, "wav").str(10)).with(2, Msg().with(1, 3L))))
        }
    }
}
