/*
 * Bundles what one image load needs: source data, size, an optional average colour hex, an
 * external-load flag and a monetization type.
 */
package app.image

import app.chat.compose.PaddingBase

data class ImageLoadParams(
    val imageData: Comparable<*>,
    val height: Int,
    val width: Int,
    val averageColorHex: String?,
    val isExternalImageLoad: Boolean,
    val monetizationType: PaddingBase
)
