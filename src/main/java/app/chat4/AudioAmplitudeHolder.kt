/*
 * Wraps a CalculateAmplitudeForAudio instance so it can be passed around as one internal
 * dependency.
 */
package app.chat4

import app.chat6.CalculateAmplitudeForAudio

internal class AudioAmplitudeHolder(
    val calculateAmplitudeForAudio: CalculateAmplitudeForAudio
)
