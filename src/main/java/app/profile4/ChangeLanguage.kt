package app.profile4

import app.model.screen.ParcelableOrigin
import app.locale.StorageType

/**
 * A data class, so instances with equal language and source are equal.
 */
data class ChangeLanguage(
    val language: StorageType,
    val source: ParcelableOrigin,
) : ChatToolbarBindingImpl()
