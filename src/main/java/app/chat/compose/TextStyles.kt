/*
 * Builds the app's shared text styles once, when the object is first used, all in the font family
 * from FontFamilies and all centred through the private style helper. The init block assigns each
 * @JvmField in turn from reused local sizes, colours and weights, and reading
 * FontFamilies.googleSansFamily there initialises that object first. Only the secondary, caption
 * and label styles set a 0.4 sp letter spacing.
 */
package app.chat.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TextStyles {
    @JvmField
    val captionStyle: TextStyle
    @JvmField
    val emphasisStyle: TextStyle

    @JvmField
    val greetingStyle: TextStyle
    @JvmField
    val hintStyle: TextStyle

    @JvmField
    val labelStyle: TextStyle
    @JvmField
    val primaryTextStyle: TextStyle

    @JvmField
    val secondaryTextStyle: TextStyle

    @JvmField
    val titleStyle: TextStyle

    @JvmField
    val button: TextStyle

    init {
        val jSp = 20.sp
        val jD = Color(4278190080L)
        // fontWeight stays Normal for every style that reads it: primary, secondary and hint.
        var fontWeight = FontWeight.Normal
        val fontFamily = FontFamilies.googleSansFamily
        // Styles given a 0.4 sp letter spacing set it; the others leave it unspecified.
        primaryTextStyle = style(jD, jSp, fontWeight, fontFamily)
        val jSp2 = 12.sp
        val jD2 = Color(2147483648L)
        val jSpFromDouble = 0.4.sp
        var fontWeight2 = FontWeight.Medium
        secondaryTextStyle = style(jD2, jSp2, fontWeight, fontFamily, jSpFromDouble)
        captionStyle = style(Color(4293015094L), 12.sp, fontWeight2, fontFamily, 0.4.sp)
        val jSp3 = 28.sp
        // greetingStyle and button both take this white through the aliases j3 and j4.
        val j2 = Color.White
        val j3 = j2
        val fontWeight3 = FontWeight.Bold
        greetingStyle = style(j3, jSp3, fontWeight3, fontFamily)
        hintStyle = style(Color(2164260863L), 15.sp, fontWeight, fontFamily)
        val jSp4 = 12.sp
        val jD3 = Color(4294967295L)
        val jSpFromDouble2 = 0.4.sp
        fontWeight2 = FontWeight.Medium
        labelStyle = style(jD3, jSp4, fontWeight2, fontFamily, jSpFromDouble2)
        // titleStyle and emphasisStyle share one colour value; the title is 20 sp bold, the
        // emphasis 15 sp bold.
        titleStyle = style(Color(4279306801L), 20.sp, fontWeight3, fontFamily)
        val jSp5 = 20.sp
        val j4 = j2
        val fontWeight4 = FontWeight.Bold
        // button is greetingStyle's white bold at 20 sp instead of 28.
        button = style(j4, jSp5, fontWeight4, fontFamily)
        val jSp6 = 15.sp
        val jD4 = Color(4279306801L)
        // ButtonComponents uses emphasisStyle as the default button label style.
        emphasisStyle = style(jD4, jSp6, fontWeight4, fontFamily)
    }

    /** A subtitle: the label style in semi-bold. */
    val subtitleSemiBold: TextStyle get() = labelStyle.copy(fontWeight = FontWeight.SemiBold)

    /** One centred style in the shared family; letter spacing is left unspecified unless given. */
    private fun style(color: Color, fontSize: TextUnit, fontWeight: FontWeight,
                      fontFamily: androidx.compose.ui.text.font.FontFamily,
                      letterSpacing: TextUnit = TextUnit.Unspecified) =
        TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily,
                letterSpacing = letterSpacing, textAlign = TextAlign.Center)
}
