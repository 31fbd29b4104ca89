/*
 * Backs the audio-call paywall: logs an opened event once per instance, looks up the gems price of
 * a ChatAppearance product, and exposes a read-only view of a boolean paywall flag.
 */
package app.bratetro

import androidx.lifecycle.e_2
import app.analytics.AnalyticsEvent
import app.audiocall3.AudioCallRateTracker
import app.di5.GemsPresenter
import app.domain.entity.ChatAppearance
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation2.ScreenNavigator

class BrateTroViewModel(
    private val botAvatar: String,
    private val botName: String,
    val friendId: Long,
    val chatId: String,
    val router: ScreenNavigator,
    val gemsManager: GemsPresenter,
    audioCallAnalyticsInteractor: AudioCallRateTracker,
    defaultErrorHandler: ErrorHandler,
) : e_2(defaultErrorHandler) {

    val paywallState = MutableStateFlow(false)
    /**
     * Read-only view; writes go through paywallState.
     */
    val paywallFlow = paywallState.asStateFlow()

    val gems = gemsManager.getProductPrice(ChatAppearance())

    init {
        audioCallAnalyticsInteractor.statsRepository.track(AnalyticsEvent("audio_call_paywall_opened"))
    }

}
