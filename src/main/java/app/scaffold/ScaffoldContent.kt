package app.scaffold

import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** Vibration effects available from API 26, with the durations of the plain-duration branch. */
object ScaffoldContent {
    @RequiresApi(26)
    fun overscrollEffect(): VibrationEffect = VibrationEffect.createOneShot(120L, VibrationEffect.DEFAULT_AMPLITUDE)

    @RequiresApi(26)
    fun legacyTextHandleMoveEffect(): VibrationEffect = VibrationEffect.createOneShot(60L, VibrationEffect.DEFAULT_AMPLITUDE)
}
