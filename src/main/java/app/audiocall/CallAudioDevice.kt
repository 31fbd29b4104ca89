/*
 * Pairs an Android audio device with an integer name resource and a selected flag.
 */
package app.audiocall

import android.media.AudioDeviceInfo

data class CallAudioDevice(
    val device: AudioDeviceInfo,
    val nameRes: Int,
    val isSelected: Boolean
)
