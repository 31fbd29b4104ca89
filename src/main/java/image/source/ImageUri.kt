/*
 * Image source given by an Android Uri; skipValidation defaults true.
 */
package image.source

import android.net.Uri

data class ImageUri(
    val imageUri: Uri,
    override val skipValidation: Boolean = true,
) : ImageSource()
