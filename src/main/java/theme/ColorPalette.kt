/*
 * Six fixed Compose colours, each built from a Long that Color reads as packed ARGB bits.
 */
package theme

import androidx.compose.ui.graphics.Color

object ColorPalette {
    val paletteColor1 = Color(4291869951L)
    val paletteColor4 = Color(4284895396L)
    val paletteColor5 = Color(4284636017L)
    val paletteColor6 = Color(4286403168L)
    val paletteColor2 = Color(4291609308L)
    val paletteColor3 = Color(4293900488L)
}
