package app.cells

/**
 * Cell representation for a selectable chip with an emoji and a title.
 */
data class ChipCell(
    val emoji: String,
    val titleRes: Int,
    val selected: Boolean,
)
