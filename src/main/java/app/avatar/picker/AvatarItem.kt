/*
 * Holds one avatar Uri as an AvatarPickerItem subtype.
 */
package app.avatar.picker

import android.net.Uri

data class AvatarItem(
    val uri: Uri,
) : AvatarPickerItem(1)
