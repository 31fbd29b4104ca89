/*
 * Maps a requested weight to a weighted sans-serif family name, creates that typeface and compares
 * it with two default-based references to judge whether the family really resolved. Its own
 * private helper builds typefaces from the int style returned by c_2.P. That helper returns
 * Typeface.DEFAULT only for the w_2.a(style, 0) and A_2.f case with no family name.
 */
package app.analytics2

import androidx.compose.ui.text.font.FontWeight as A_2
import P0.B_2
import androidx.compose.ui.text.font.PlatformTypefaces as G_2
import androidx.compose.ui.text.font.FontStyle as w_2
import android.graphics.Typeface
import app.provider.common.c_2

/**
 * Resolves a font weight to the matching weighted sans-serif family.
 */
internal class WeightedTypefaceResolver : G_2 {
    override fun a(resolver: B_2, fontWeight: A_2, style: Int): Typeface? {
        // Integer division buckets fontWeight.a by hundreds: 550 gives 5 and picks
        // sans-serif-medium, 650 gives 6 and falls back to plain sans-serif, and 1100 or -150
        // reach the else branch.
        val familyName = when (fontWeight.a / 100) {
            in 0..1 -> "sans-serif-thin"

            in 2..3 -> "sans-serif-light"

            4 -> "sans-serif"

            5 -> "sans-serif-medium"

            in 6..7 -> "sans-serif"

            in 8..10 -> "sans-serif-black"

            else -> "sans-serif"
        }

        if (familyName.isEmpty()) {
            return createTypeface(
                familyName = "sans-serif",
                fontWeight,
                style,
            )
        }

        val typeface = createTypeface(familyName, fontWeight, style)

        // The first reference is Typeface.DEFAULT restyled with the same c_2.P style. The second,
        // below, is what the helper yields with no family name at all.
        val isDefaultTypeface = typeface == Typeface.create(
            Typeface.DEFAULT,
            c_2.P(fontWeight, style),
        )
        val isExpectedTypeface = typeface == createTypeface(
            familyName = null,
            fontWeight,
            style,
        )

        return if (isDefaultTypeface || isExpectedTypeface) {
            // the typeface fell back to DEFAULT, so the family was not found
            null
        } else {
            // the typeface differs from the default, so the family was found
            typeface
        } ?: createTypeface(
            familyName = "sans-serif",
            fontWeight,
            style,
        )
    }

    override fun b(fontWeight: A_2, style: Int): Typeface? {
        return createTypeface(familyName = null, fontWeight, style)
    }
}

private fun createTypeface(
    familyName: String?,
    fontWeight: A_2,
    style: Int,
): Typeface {
    if (w_2.a(style, 0) && fontWeight == A_2.f) {
        if (familyName.isNullOrEmpty()) {
            return Typeface.DEFAULT
        }
    }

    val androidFontStyle = c_2.P(fontWeight, style)
    return if (familyName.isNullOrEmpty()) {
        Typeface.defaultFromStyle(androidFontStyle)
    } else {
        Typeface.create(familyName, androidFontStyle)
    }
}
