/*
 * Chooses an audio output device by a fixed type preference and exposes it, with a route state, as
 * StateFlows. preferredDeviceState is seeded at construction and refreshed by two sources: the
 * device callback created with kind 0, and a settings observer built on a main-looper Handler
 * whose trailing lambda reruns the lookup. release frees and clears the track, unregisters the
 * device callback, resets the route state to idle and unregisters the observer only when
 * contentObserverRegistered is set.
 */
package app.audio

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import app.compose2.GroupChatAnalyticsInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AudioRouteController(
    private val audioManager: AudioManager,
    private val context: Context
) {
    var audioTrack: AudioTrack? = null

    private val routeStateFlow = MutableStateFlow(AudioRouteIdle)
    val routeState = routeStateFlow.asStateFlow()

    /**
     * Calls findPreferredDevice during construction, which works because audioManager is a
     * constructor property already set when this initializer runs.
     */
    val preferredDeviceState = MutableStateFlow(findPreferredDevice())
    val preferredDevice: StateFlow<AudioDeviceInfo?> = preferredDeviceState.asStateFlow()

    private val deviceCallback = AudioDeviceChangeListener(this, 0)
    private val settingsObserver = GroupChatAnalyticsInteractor(
        Handler(Looper.getMainLooper()),
        context
    ) {
        preferredDeviceState.value = findPreferredDevice()
    }
    private var contentObserverRegistered = false

    fun findPreferredDevice(): AudioDeviceInfo? {
        val outs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        // Output types in order of preference
        val preferredTypes = listOf(
            11,
            22,
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
            AudioDeviceInfo.TYPE_WIRED_HEADSET,
            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
        )
        // Types form the outer loop, so preference order beats the order getDevices returns: with
        // a wired headset and the built-in speaker both present, the headset is returned.
        for (type in preferredTypes) {
            for (device in outs) {
                if (device.type == type) {
                    return device
                }
            }
        }
        return null
    }

    fun release() {
        audioTrack?.release()
        audioTrack = null

        audioManager.unregisterAudioDeviceCallback(deviceCallback)
        routeStateFlow.value = AudioRouteIdle

        // The flag prevents unregistering an observer that was never registered, and resetting it
        // makes a second release skip this step.
        if (contentObserverRegistered) {
            context.contentResolver.unregisterContentObserver(settingsObserver)
            contentObserverRegistered = false
        }
    }
}
