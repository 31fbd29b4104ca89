package app.ui.compose4

import androidx.compose.ui.graphics.Color

/** Colours of the onboarding cards. */
object AppColors {
    val cardBackground = Color(0xFFEDE7F6)
}
