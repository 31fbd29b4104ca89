package app.chat.audio

import kotlin.jvm.internal.Ref

/**
 * Builds its message on each invoke, so it shows the box's current float rather than the value at
 * construction.
 */
class AmplitudeErrorMessage(private val amplitudeRef: Ref.FloatRef) : () -> String {
    override fun invoke(): String {
        return "Something is wrong with amplitude calculation, amplitude=${amplitudeRef.element}"
    }
}
