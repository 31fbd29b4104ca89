package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon a one-to-one chat's bars show; placeholder art. */
object PrivateChatIcon {
    val icon: ImageVector get() = Icons.Filled.Person
}
