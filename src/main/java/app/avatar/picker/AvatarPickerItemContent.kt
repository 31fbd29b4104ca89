/*
 * Renders one cell of the avatar grid by looking up the item at the given index and picking a
 * composable by its kind. The kinds are preset avatars, the header with gallery and create
 * actions, the load error and the loading indicator. Avatar and header cells also receive the
 * selected uri, and any other item kind draws nothing.
 */
package app.avatar.picker

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AvatarPickerItemContent(
    private val items: List<PickerItem>,
    private val uri: Uri?,
    private val onPictureClick: (Uri) -> Unit,
    private val onGalleryClick: () -> Unit,
    private val onCreateClick: () -> Unit,
    private val onReloadClick: () -> Unit,
) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // The index must fall within items, or the lookup throws.
        val item = items[index]

        when (item) {
            is AvatarItem -> {
                AvatarItem(item, uri, onPictureClick)
            }

            HeaderItem -> {
                WelraTroHeader(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    uri = uri,
                    onGalleryClick = onGalleryClick,
                    onCreateClick = onCreateClick,
                )
            }

            // The error cell's action reloads the list.
            ErrorItem -> {
                PresetsLoadError(onReloadClick)
            }

            LoadingItem -> {
                LoadingScreen()
            }

            else -> {}
        }
    }
}
