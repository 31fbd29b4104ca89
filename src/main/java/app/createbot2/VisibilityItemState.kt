/*
 * One visibility option: its value, whether it is selected, its texts and its icon resource.
 */
package app.createbot2

data class VisibilityItemState(
    val visibility: BotVisibility,
    val isSelected: Boolean,
    val title: String,
    val description: String,
    val iconRes: Int,
)
