/*
 * Turns a screen event from the chat view model into either a toolbar dropdown or a confirmation
 * dialog on the chat fragment. For a dropdown, each MenuAction becomes a labeled item whose click
 * goes through ToolbarMenuLambda kind 1. The popup is kept in attachmentPopup so it can be
 * dismissed later. A confirmation dialog is kept in secondaryDialog and reports confirm or dismiss
 * back to the view model. Other event types are ignored.
 */
package app.chat4

import app.popup.PopupDirection as PopupPosition
import app.ui.common.SharedUi as ComposeUtils
import app.proto.UiComposables
import app.screen.MenuAction
import app.screen.ChatEvent2 as ScreenEvent
import app.screen.ShowConfirmDialog
import app.screen.ShowDropdown
import com.cytero.rolechat.R

internal fun ChatFragment.showMenu(screenEvent: ScreenEvent) {
    when (screenEvent) {
        is ShowDropdown -> {
            val items = screenEvent.items
            // Dismisses any open popup before the reference is overwritten below, so an older
            // popup is not left on screen.
            attachmentPopup?.dismiss()
            // This when has no else branch, so it compiles only while these five branches cover
            // every MenuAction; a new action needs a branch here.
            val menuItems = items.map { item ->
                when (item) {
                    // Only the destructive reset item is tinted red; the others use white.
                    MenuAction.RESET_CHAT ->
                        UiComposables.createLabeledItem(
                            resources,
                            R.drawable.ic_delete_sweep,
                            R.string.chat_toolbar_menu_clear_item,
                            null,
                            action = item,
                            R.color.red,
                        )

                    MenuAction.SHARE_PROFILE ->
                        UiComposables.createLabeledItem(
                            resources,
                            R.drawable.ic_share,
                            R.string.chat_toolbar_menu_share_item,
                            null,
                            action = item,
                            R.color.white,
                        )

                    MenuAction.SHOW_PROFILE ->
                        UiComposables.createLabeledItem(
                            resources,
                            R.drawable.ic_tab_profile_active,
                            R.string.chat_toolbar_menu_show_profile_item,
                            null,
                            action = item,
                            R.color.white,
                        )
                    // Both narration items share the bubble icon and differ only in their label
                    // string.
                    MenuAction.ENABLE_ROLEPLAY_NARRATION ->
                        UiComposables.createLabeledItem(
                            resources,
                            R.drawable.ic_bubble_messages,
                            R.string.chat_toolbar_menu_enable_roleplay_narration_item,
                            null,
                            action = item,
                            R.color.white,
                        )
                    MenuAction.DISABLE_ROLEPLAY_NARRATION ->
                        UiComposables.createLabeledItem(
                            resources,
                            R.drawable.ic_bubble_messages,
                            R.string.chat_toolbar_menu_disable_roleplay_narration_item,
                            null,
                            action = item,
                            R.color.white,
                        )
                }
            }
            // Anchored below the toolbar; kind 1 makes the click handler dismiss this popup and
            // dispatch the chosen MenuAction.
            attachmentPopup = ComposeUtils.showPopupMenu(
                items = menuItems,
                layoutInflater = layoutInflater,
                anchorView = binding.toolbarLayout.root,
                itemOnClick = ToolbarMenuLambda(1, this),
                popupPosition = PopupPosition.DOWN_CENTER
            )
        }

        is ShowConfirmDialog -> {
            // Dismisses a previous dialog without a state-loss exception, so this path does not
            // stack a second confirmation dialog.
            secondaryDialog?.dismissAllowingStateLoss()
            secondaryDialog = ConfirmDialogFragment(
                viewModel::onToolbarMenuConfirmationClick,
                viewModel::onToolbarMenuDismissClick
            ).also { dialog ->
                dialog.show(childFragmentManager, null)
            }
        }
    }
}
