package app.ui.compose

import androidx.compose.ui.graphics.Color

/** Colours of selectable onboarding cards. */
object ColorPalette {
    val selectedBorderColor = Color(0xFFE494FF)
}
