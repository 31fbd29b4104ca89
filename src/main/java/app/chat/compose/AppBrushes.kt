package app.chat.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Brushes of the chat's compose rows. */
object AppBrushes {
    /** The background of the centred emotion bubble. */
    val bubbleBackground: Brush = SolidColor(Color(0x33FFFFFF))
}
