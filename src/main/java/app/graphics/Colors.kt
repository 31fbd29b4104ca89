package app.graphics

import androidx.compose.ui.graphics.Color

/** Packs an ARGB colour into the value a [ColorValue] holds. */
object Colors {
    fun fromArgbInt(argb: Int): ULong = Color(argb).value

    fun fromArgbLong(argb: Long): ULong = Color(argb).value
}
