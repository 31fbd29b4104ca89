package app.cells

/**
 * Represents a cell in the emoji grid.
 *
 * @property emoji The emoji to display.
 * @property titleRes String resource ID for the cell title.
 * @property imageRes Optional drawable resource ID.
 * @property botPrompt Optional prompt for the bot.
 * @property imagePrompt Optional prompt for image generation.
 */
data class EmojiGridCell(
    val emoji: String,
    val titleRes: Int,
    val imageRes: Int?,
    val botPrompt: String?,
    val imagePrompt: String? = null,
)
