package app.model

/**
 * Highlighting settings for the structural parts of a QR code.
 *
 * @property alpha Opacity of the highlight overlays. Default is 0.75.
 */
data class QrHighlighting(
    val cornerEyes: Variant = PopulatedVariant.INSTANCE,
    val versionEyes: Variant = PopulatedVariant.INSTANCE,
    val timingLines: Variant = PopulatedVariant.INSTANCE,
    val alpha: Float = 0.75f,
)
