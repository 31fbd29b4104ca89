package app.flow4

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The background brush of each copilot mode's message (action, action2, thought, twist, secret info). */
object FlowBrushes {
    val actionBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFFE8684A), Color(0xFFE84A8E)))
    val action2Brush: Brush = Brush.horizontalGradient(listOf(Color(0xFF5B8ED9), Color(0xFF8E5BD9)))
    val thoughtBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFFE84A8E), Color(0xFF8E5BD9)))
    val twistBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFFE8C84A), Color(0xFFE8684A)))
    val secretInfoBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFF8E5BD9), Color(0xFF3A2A6B)))
}
