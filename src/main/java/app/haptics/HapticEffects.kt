/*
 * Wraps the predefined tick vibration for callers running on API 29 or later.
 */
package app.haptics

import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** Vibration effects available from API 29. */
object HapticEffects {
    /**
     * Callers must check SDK_INT first.
     */
    @RequiresApi(29)
    fun textHandleMoveEffect(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
}
