/*
 * Holds the state of a match screen: the matched user's details plus a PlaybackController for
 * their voice greetings. Playback starts on construction when there are greetings, c releases the
 * controller, and closing reports the event and returns navigation to the root.
 */
package tinder.match

import kotlinx.coroutines.CoroutineExceptionHandler
import androidx.lifecycle.e_2
import app.core2.PlaybackController
import app.onboarding11.Tinder_Match_StatsInteractor
import app.onboarding11.Tinder_Match_chat_StatsInteractor
import app.playback.PlayerFactoryConfig
import errors.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import navigation2.ScreenNavigator
import app.cards.StringLabel

class TinderMatchViewModel(
    val userId: Long,
    val userAvatar: String,
    val userName: String,
    val voices: List<String>,
    val router: ScreenNavigator,
    val sendTinderMatchClosedInteractor: Tinder_Match_StatsInteractor,
    val sendTinderMatchChatOpenedInteractor: Tinder_Match_chat_StatsInteractor,
    defaultErrorHandler: ErrorHandler,
    playerFactory: PlayerFactoryConfig,
) : e_2(defaultErrorHandler) {

    // Playback runs on the main thread; its coroutine failures are swallowed
    val controller = PlaybackController(
        playerFactory = playerFactory,
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e -> IgnoreThrowable(e) }),
    )

    /**
     * With an empty voices list playback is never started, so the controller stays idle until
     * released.
     */
    init {
        if (voices.isNotEmpty()) {
            controller.start(StringLabel(this))
        }
    }

    override fun c() {
        controller.release()
    }

    /**
     * The close event is reported before navigation resets the stack to its root.
     */
    fun onCloseClicked() {
        sendTinderMatchClosedInteractor.inNextRegion()
        router.resetToRoot()
    }

}
