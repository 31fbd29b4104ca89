package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon a group (public) chat's bars show; placeholder art. */
object PublicChatIcon {
    val icon: ImageVector get() = Icons.Filled.AccountCircle
}
