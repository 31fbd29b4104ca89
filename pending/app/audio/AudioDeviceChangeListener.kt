/*
 * Reacts to audio output devices being added or removed, dispatching on kind to one of two owner
 * types. For kind 0 the owner is cast to AudioRouteController: its preferred device is looked up
 * again, stored in preferredDeviceState and applied to its AudioTrack when one exists. Any other
 * kind casts the owner to r and passes a value built by e_2.d from its b, j and i fields to its a
 * method.
 */
package app.audio

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import Fc.r
import androidx.media3.common.AudioAttributes as f_2
import androidx.media3.common.util.Util as B_2
import r2.e_2
import r2.h_2

/**
 * kind must match the owner's type; a mismatched pair throws ClassCastException at the first
 * device event, not at construction.
 */
class AudioDeviceChangeListener(
    private val owner: Any,
    private val kind: Int
) : AudioDeviceCallback() {
    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
        when (kind) {
            0 -> {
                val controller = owner as AudioRouteController
                val device = controller.findPreferredDevice()
                // A null lookup (no output of a listed type) leaves both the state and the track's
                // routing as they were.
                if (device != null) {
                    controller.preferredDeviceState.value = device
                    controller.audioTrack?.setPreferredDevice(device)
                }
            }
            else -> {
                val repository = owner as r
                repository.a(e_2.d(repository.b as Context, repository.j as f_2, repository.i as h_2?))
            }
        }
    }

    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
        when (kind) {
            0 -> {
                val controller = owner as AudioRouteController
                val device = controller.findPreferredDevice()
                if (device != null) {
                    controller.preferredDeviceState.value = device
                    controller.audioTrack?.setPreferredDevice(device)
                }
            }
            else -> {
                val repository = owner as r
                val selectedOutport = repository.i as h_2?
                val hasRemovedSelectedDevice = removedDevices.any { info ->
                    B_2.a(info, selectedOutport)
                }
                // Clearing i before the rebuild means e_2.d receives null when any removed device
                // matched the selected one under B_2.a.
                if (hasRemovedSelectedDevice) {
                    repository.i = null
                }
                repository.a(e_2.d(repository.b as Context, repository.j as f_2, repository.i as h_2?))
            }
        }
    }
}
