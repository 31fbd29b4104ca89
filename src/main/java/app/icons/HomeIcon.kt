package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector

/** The home icon the chat list's empty home content shows; placeholder art. */
fun homeIcon(): ImageVector = Icons.Filled.Home
