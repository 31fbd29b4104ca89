package app.profile4

import app.model.screen.ParcelableOrigin
import app.stats.FeatureState

/**
 * A data class, so instances with equal tag and source are equal.
 */
data class ChangeLanguage(
    val tag: FeatureState,
    val source: ParcelableOrigin,
) : ChatToolbarBindingImpl()
