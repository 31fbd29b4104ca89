/*
 * Holds one Material 3 Typography whose bodyLarge is set here; its other styles keep Typography's
 * defaults.
 */
package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The base text style is built once at class load: size 16, line height 24, letter spacing 0.5.
 */
object DefaultTextStyles {
    @JvmField
    val defaultTextStyle: Typography

    /**
     * The init block assigns the JvmField once, so Java code reads it as a ready static field of
     * the object.
     */
    init {
        val fontFamily = FontFamily.Default
        val fontWeight = FontWeight.Normal
        val fontSize = 16.sp
        val lineHeight = 24.sp
        val letterSpacing = 0.5.sp
        val textStyle = TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily,
                letterSpacing = letterSpacing, lineHeight = lineHeight)
        defaultTextStyle = Typography(bodyLarge = textStyle)
    }
}
