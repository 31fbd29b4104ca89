package app.utils

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object AppUtils {
    /** The close icon of the screens that can be closed. */
    fun getCloseIcon(): ImageVector = Icons.Filled.Close
}
