/*
 * Holds an immutable snapshot of call screen state: the mute flag, the audio devices, the selector
 * visibility and the network quality, which defaults to Good.
 */
package app.audiocall

import android.media.AudioDeviceInfo
import app.network.NetworkQuality

data class UiState(
    val isMicMuted: Boolean,
    val outputDevice: AudioDeviceInfo? = null,
    val audioDevices: List<AudioDeviceInfo> = emptyList(),
    val showAudioDeviceSelector: Boolean = false,
    val networkQuality: NetworkQuality = NetworkQuality.Good,
)
