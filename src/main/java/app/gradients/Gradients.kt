package app.gradients

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Gradients built from colour stops. */
object Gradients {
    /** A top-to-bottom gradient through [stops], each a fraction of the height and its colour. */
    fun fromStops(vararg stops: Pair<Float, Color>): Brush = Brush.verticalGradient(*stops)
}
