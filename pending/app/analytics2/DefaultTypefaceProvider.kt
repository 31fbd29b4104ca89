/*
 * Builds Android typefaces for a requested weight and style, from the sans-serif family or from
 * Typeface.DEFAULT, through one private helper; the three r methods here only throw
 * UnsupportedOperationException.
 */
package app.analytics2

import androidx.media3.extractor.SeekMap as C_2
import androidx.media3.extractor.TrackOutput as H_2
import androidx.media3.extractor.ExtractorOutput as r
import androidx.compose.ui.text.font.FontWeight as A_2
import P0.B_2
import androidx.compose.ui.text.font.PlatformTypefaces as G_2
import androidx.compose.ui.text.font.FontStyle as w_2
import android.graphics.Typeface

/**
 * Resolves to the default typeface with the requested weight and style.
 */
class DefaultTypefaceProvider : r, G_2 {
    /**
     * The family name here is non-empty, so the helper's DEFAULT shortcut never fires and the
     * result is always derived from sans-serif.
     */
    override fun a(resolver: B_2, fontWeight: A_2, style: Int): Typeface? {
        return createTypeface(familyName = "sans-serif", fontWeight, style)
    }

    override fun b(fontWeight: A_2, style: Int): Typeface? {
        return createTypeface(familyName = null, fontWeight, style)
    }

    // The output callbacks are not supported.
    override fun i(value: C_2) {
        throw UnsupportedOperationException()
    }

    override fun m() {
        throw UnsupportedOperationException()
    }

    override fun q(id: Int, type: Int): H_2 {
        throw UnsupportedOperationException()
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

    val base = if (familyName == null) {
        Typeface.DEFAULT
    } else {
        Typeface.create(familyName, Typeface.NORMAL)
    }
    // Passes fontWeight.a as the weight and w_2.a(style, 1) as the italic flag of the
    // weight-taking Typeface.create overload.
    return Typeface.create(
        base,
        fontWeight.a,
        w_2.a(style, 1),
    )
}
