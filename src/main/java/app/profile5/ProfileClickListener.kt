/*
 * One click listener serves several profile views, with the action code choosing the behaviour.
 * Code 0 rebuilds the dots popup from the current uiState. Codes 1 to 3 hand off to view model
 * navigation. Any other code runs the avatar flow, and the fragment's popupWindow and popupMenu
 * fields hold the open popups so the next click can dismiss them.
 */
package app.profile5

import android.view.Gravity
import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import app.popup.PopupDirection
import app.ui.common.SharedUi as ComposeUtils
import app.popup.PopupMenuItem as MenuItem
import com.cytero.rolechat.R

internal class ProfileClickListener(val owner: ProfileFragment, private val action: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				// Closes any earlier dots popup before the new one replaces the field.
				owner.popupWindow?.dismiss()
				val data = owner.viewModel.uiState.value
				owner.popupWindow = ComposeUtils.showPopupMenu(
					when (data) {
						// Failure and Loading have no menu, so the popup opens with no entries.
						Failure, Loading -> emptyList()
						is Restricted -> data.dotsMenu as List<MenuItem>
						is UpToDate -> data.dotsMenu as List<MenuItem>
					},
					owner.layoutInflater,
					owner.viewBinding.toolbarView.dotsButton,
					{
						// The payload is the entry itself; the popup closes after each choice.
						if (it == PopupMenuItem.EDIT_PHOTO) owner.pickImageLauncher.launch("image/*", null)
						else owner.viewModel.onDotsMenuAction(it as PopupMenuItem)
						// EDIT_PHOTO goes straight to the picker; every other entry goes to
						// onDotsMenuAction.
						owner.popupWindow?.dismiss()
					},
					PopupDirection.DOWN_LEFT,
				)
			}

			1 -> {
				owner.viewModel.navigateToGemsRewardCalendar()
			}

			2 -> {
				owner.viewModel.navigateToIxnoNo()
			}

			3 -> {
				owner.viewModel.onBackClicked()
			}
			else -> {
				// Any code outside 0 to 3, such as 4, reaches this avatar branch.
				owner.popupMenu?.dismiss()
				val miniAvatar = owner.viewModel.currentProfileState.value?.miniAvatar
				// With no mini avatar there is nothing to remove, so the picker opens directly and
				// no menu is shown.
				if (miniAvatar.isNullOrBlank()) {
					owner.pickImageLauncher.launch("image/*", null)
				} else {
					val popupMenu = PopupMenu(owner.requireContext(), view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
					MenuInflater(owner.requireContext()).inflate(R.menu.avatar_popup_menu, popupMenu.menu)
					popupMenu.setOnMenuItemClickListener(AvatarMenuItemClickListener(owner))
					popupMenu.show()
					owner.popupMenu = popupMenu
				}
			}
		}
	}
}
