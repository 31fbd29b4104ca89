/*
 * Handles taps in the avatar popup: edit opens the image picker, and remove clears the toolbar
 * avatar and tells the view model.
 */
package app.profile5

import android.view.MenuItem
import android.widget.PopupMenu
import com.cytero.rolechat.R

internal class AvatarMenuItemClickListener(private val owner: ProfileFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_avatar_edit -> owner.pickImageLauncher.launch("image/*", null)
            R.id.menu_avatar_remove -> {
                // The toolbar avatar is cleared before the view model call returns anything.
                owner.viewBinding.toolbarView.avatar.setAvatar(null)
                owner.viewModel.removeAvatar()
            }
        }
        // Returns true even for unmatched ids.
        return true
    }
}
