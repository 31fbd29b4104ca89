/*
 * Builds one font family from three bundled faces, bold, medium and regular, so each style's
 * weight picks its face; TextStyles initialises from it.
 */
package app.chat.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cytero.rolechat.R

object FontFamilies {
    @JvmField
    val googleSansFamily: FontFamily

    init {
        val fontArr = arrayOf(Font(R.font.google_sans_bold, FontWeight.Bold),
                Font(R.font.google_sans_medium, FontWeight.Medium),
                Font(R.font.google_sans_regular, FontWeight.Normal))
        googleSansFamily = FontFamily(fontArr.toList())
    }
}
