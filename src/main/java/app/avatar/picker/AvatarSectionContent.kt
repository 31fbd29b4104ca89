/*
 * Draws one ActionButton from an integer title and icon, with its click handler.
 */
package app.avatar.picker

import androidx.compose.runtime.Composable

private class AvatarSectionContent(
    private val title: Int,
    private val icon: Int,
    private val onClick: () -> Unit,
) {
    @Composable
    fun Content() {
        ActionButton(
            title,
            icon,
            onClick,
        )
    }
}
