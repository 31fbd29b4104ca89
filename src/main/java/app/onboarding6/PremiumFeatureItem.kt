package app.onboarding6

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the premium-features step: its tilt, title, description and icon.
 */
abstract class PremiumFeatureItem(
    val size: Float,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val iconRes: Int,
)
