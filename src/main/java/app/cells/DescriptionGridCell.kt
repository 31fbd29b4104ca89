package app.cells

/**
 * A single cell in a description grid.
 *
 * This class represents the data content of a grid cell, NOT the composable itself.
 *
 * @param emoji The emoji to display in the cell.
 * @param imageRes Optional image resource.
 * @param titleRes String resource ID for the cell's title text.
 * @param subtitleRes String resource ID for the cell's subtitle/description text.
 */
data class DescriptionGridCell(
    val emoji: String,
    val imageRes: Int?,
    val titleRes: Int,
    val subtitleRes: Int,
)
