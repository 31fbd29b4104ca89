/*
 * Pairs a nullable avatar Uri with AI-generated and default-avatar flags.
 */
package app.avatar.picker

import android.net.Uri

data class SelectedUri(
    val uri: Uri?,
    val isAiGenerated: Boolean,
    val isDefaultAvatar: Boolean,
)
