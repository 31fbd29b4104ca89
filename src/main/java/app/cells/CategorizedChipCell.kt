/*
 * Holds the data for one chip tied to a category; only botPrompt has a default.
 */
package app.cells

data class CategorizedChipCell(
    val titleRes: Int,
    val categoryNameRes: Int,
    val categoryEmoji: String,
    val botPrompt: String? = null,
    val imagePrompt: String?,
)
