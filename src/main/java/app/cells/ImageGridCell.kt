package app.cells

/**
 * A single cell in an image chip grid.
 *
 * @param titleRes String resource ID for the label.
 * @param imageRes Drawable resource ID for the image.
 */
data class ImageGridCell(
    val titleRes: Int,
    val imageRes: Int,
    val botPrompt: String? = null,
    val imagePrompt: String? = null,
    val aspectRatio: Float = 1f,
)
