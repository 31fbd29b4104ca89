/*
 * Chooses between two screen sections by the integer given at construction. Type 0 shows
 * WelraTroHeader and any other value shows AvatarPickerSection. Both receive the same modifier,
 * uri and two callbacks, in the same order.
 */
package app.avatar.picker

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class AvatarPickerScreenContent(
    private val type: Int,
    private val modifier: Modifier,
    private val uri: Uri?,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    fun Content() {
        when (type) {
            0 -> {
                WelraTroHeader(
                    modifier,
                    uri,
                    onClick,
                    onDismiss,
                )
            }

            else -> {
                AvatarPickerSection(
                    modifier,
                    uri,
                    onClick,
                    onDismiss,
                )
            }
        }
    }
}
