package app.profile5

import android.content.res.Resources
import app.popup.PopupMenuItem as MenuItem
import com.cytero.rolechat.R

/** The entries of the profile's dots menu, each with its title. */
enum class PopupMenuItem(private val titleRes: Int) {
    EDIT_PHOTO(R.string.profile_menu_edit_photo),
    EDIT(R.string.profile_menu_edit),
    SHARE(R.string.profile_menu_share),
    DISCORD(R.string.profile_menu_discord),
    SUPPORT(R.string.profile_menu_support),
    LOGOUT(R.string.profile_menu_logout),
    BLOCK(R.string.profile_menu_block),
    UNBLOCK(R.string.profile_menu_unblock),
    REPORT(R.string.profile_menu_report);

    /** The entry as the menu shows it, with itself as the payload; a title may name the profile ([name]). */
    fun toMenuItem(resources: Resources, name: String): MenuItem =
        MenuItem(this, resources.getString(titleRes, name), null, false, null)
}
