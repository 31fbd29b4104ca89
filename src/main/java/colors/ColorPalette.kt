package colors

import androidx.compose.ui.graphics.Color

/** The colours the update screen and the accent buttons' labels draw with. */
object ColorPalette {
    val iconTint = Color.White
    val screenBackground = Color(0xFF1C1B22)
    val onAccent = Color.White
}
