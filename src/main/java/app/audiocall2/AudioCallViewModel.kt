/*
 * Holds the call's arguments and an elapsed-seconds flow, and reports call time to the rate
 * tracker when the call is ended. The fragment reads callEnded on dismiss so that it does not send
 * a second report.
 */
package app.audiocall2

import app.audiocall3.AudioCallRateTracker
import app.lifecycle.BaseViewModel
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AudioCallViewModel(
    @JvmField val botName: String,
    @JvmField val botProfileId: Long,
    @JvmField val callDuration: Int,
    @JvmField val audioCallAnalyticsInteractor: AudioCallRateTracker,
    defaultErrorHandler: ErrorHandler
) : BaseViewModel(defaultErrorHandler)
{
    private val elapsedSecondsState = MutableStateFlow(0)

    val elapsedSeconds: StateFlow<Int> = elapsedSecondsState.asStateFlow()
    var callEnded = false

    fun endCall() {
        callEnded = true
        val elapsed = elapsedSeconds.value
        val duration = callDuration
        // Zero elapsed seconds is reported as null, which is the same call time a dismissal
        // without ending sends.
        val callTime = if (elapsed == 0) null else elapsed
        audioCallAnalyticsInteractor.logRateSet(callTime, botProfileId, duration)
    }
}
