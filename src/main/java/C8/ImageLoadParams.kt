package C8

import app.chat.compose.PaddingBase

/**
 * What [com.cytero.rolechat.features.chat.messages.image.ChatImageView.bindParams] shows: the
 * image ([imageData], loaded unless [isExternalImageLoad]), its size (0 when unknown), its
 * average colour as a hex string (the placeholder), and whether it is free or premium.
 */
data class ImageLoadParams(
    val imageData: Any?,
    val width: Int,
    val height: Int,
    val averageColorHex: String?,
    val monetizationType: PaddingBase,
    val isExternalImageLoad: Boolean,
)
