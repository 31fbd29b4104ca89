/*
 * Holds one avatar choice: full and small image URIs, matching genders and an anime flag.
 */
package app.bot2

import android.net.Uri

data class AvatarPreset(
    val id: Long,
    val imageUri: Uri,
    val miniImageUri: Uri,
    val genders: List<String>,
    val isAnime: Boolean,
)
