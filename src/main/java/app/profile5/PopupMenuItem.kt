package app.profile5

import android.content.res.Resources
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

    /** The entry as the menu shows it; a title may name the profile ([name]). */
    fun toMenuItem(resources: Resources, name: String): ProfileMenuItem =
        ProfileMenuItem(this.name, resources.getString(titleRes, name))
}

/** One entry of the dots menu: its key and its title. */
data class ProfileMenuItem(val key: String, val title: String)
