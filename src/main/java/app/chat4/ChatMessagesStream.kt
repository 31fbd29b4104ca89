package app.chat4

import android.util.Log
import app.auth.AuthRepository
import app.chat5.StreamRestarted
import app.di.ChatRepository
import app.di4.ConnectivityObserver
import app.startup.AppCoroutineScope
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Keeps one message stream open while signed in, opening a new one on every sign-in and again after
 * it ends or fails once the network is back; a sign-out stops it.
 */
class ChatMessagesStream(
    private val appCoroutineScope: AppCoroutineScope,
    private val chatsRepository: ChatRepository,
    private val awaitNetworkInteractor: ConnectivityObserver,
    private val authRepository: AuthRepository,
) {
    /**
     * Replaced on every restart, so each openMessageStream call gets a fresh id.
     */
    private var streamId = UUID.randomUUID().toString()

    @JvmField
    var streamJob: Job? = null

    private val eventsChannel = MutableSharedFlow<Any>()

    suspend fun awaitNetworkAndRestart() {
        eventsChannel.emit(StreamRestarted)
        // await network availability and restart stream
        awaitNetworkInteractor.awaitNetwork()
        restartStream()
    }

    val events = eventsChannel.asSharedFlow()

    init {
        appCoroutineScope.launch {
            // Signed in (true) restarts the stream, signed out (false) stops it.
            authRepository.currentGoal.collect {
                (LoadingCoroutine(this@ChatMessagesStream, null) as suspend (Any?) -> Any?)(it)
            }
        }
    }

    fun restartStream() {
        // The stream opened before (under the session it was opened with) ends, so one stream stays open.
        streamJob?.cancel()
        streamId = UUID.randomUUID().toString()

        streamJob = appCoroutineScope.launch {
            val result = try {
                chatsRepository.openMessageStream(streamId).collect {
                    // Suspends until every current subscriber has taken the item.
                    eventsChannel.emit(it)
                }
                // Throws CancellationException here if the job was cancelled, so a cancelled
                // stream does not reopen.
                yield()
                awaitNetworkAndRestart()
                Result.success(Unit)
            } catch (throwable: Throwable) {
                // Rethrown so cancellation ends the coroutine instead of counting as a failure.
                if (throwable is CancellationException) {
                    throw throwable
                }
                Result.failure(throwable)
            }
            result.onFailure { throwable ->
                if (throwable !is CancellationException) {
                    Log.w("ChatMessagesStream", "stream failure", throwable)
                    // Every failure is logged and followed by a new attempt.
                    awaitNetworkAndRestart()
                } else {
                    Log.d("ChatMessagesStream", "stream stopped")
                }
            }
        }
    }
}
