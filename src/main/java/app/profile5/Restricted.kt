/*
 * Reduced profile state that carries only name, nickname, avatar, bot flag and dots menu.
 */
package app.profile5

import android.net.Uri

data class Restricted(
    val fullName: String,
    val nickname: String,
    val avatar: Uri?,
    val isBot: Boolean,
    val dotsMenu: List<Any>,
) : ProfileState {
    /**
     * Never reports editing.
     */
    override fun isEditing() = false
}
