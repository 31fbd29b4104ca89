/*
 * Draws a screen's backdrop as a cropped, full-size picture with a brush layered over it, and
 * builds a text with one bold run between two plain runs; the two functions share nothing.
 */
package ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/** A screen's backdrop picture ([model]: a drawable id; anything else shows none) under the [overlay] brush. */
@Composable
fun BackdropImage(modifier: Modifier, model: Any?, overlay: Brush, alignment: Alignment) {
    Box(modifier) {
        // Only an Int model is taken as a drawable id; null or any other type skips the picture
        // while the overlay below still draws.
        if (model is Int) {
            Image(painterResource(model), contentDescription = null, modifier = Modifier.fillMaxSize(),
                alignment = alignment, contentScale = ContentScale.Crop)
        }
        // Drawn after the image in the same Box, so the brush covers it.
        Box(Modifier.fillMaxSize().background(overlay))
    }
}

/** [prefix], then [highlight] in bold, then [suffix]. */
fun buildHighlightedText(prefix: String, highlight: String, suffix: String): AnnotatedString = buildAnnotatedString {
    append(prefix)
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(highlight) }
    append(suffix)
}
