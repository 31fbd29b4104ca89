package app.chat.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

object ShadowPresets {
    @JvmField
    val smallShadow: Shadow

    @JvmField
    val largeShadow: Shadow

    /** The shadow under the texts on gradient screens. */
    val textShadow: Shadow get() = smallShadow

    init {
        // Both shadows use the same (0, 0) offset and differ in color and blur radius, 30
        // versus 50.
        val jD = Color(4278190080L)
        val jPackFloats = Offset(0.0f, 0.0f)
        smallShadow = Shadow(jD, jPackFloats, 30.0f)
        val jD2 = Color(2147483648L)
        val jPackFloats2 = Offset(0.0f, 0.0f)
        largeShadow = Shadow(jD2, jPackFloats2, 50.0f)
    }
}
