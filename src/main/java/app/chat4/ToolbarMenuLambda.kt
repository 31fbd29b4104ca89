package app.chat4

import android.view.MotionEvent
import app.screen.MenuAction

/**
 * actionType 0 handles touch input, and p1 must then be a MotionEvent or the cast throws. Any
 * other type treats p1 as a toolbar MenuAction.
 */
class ToolbarMenuLambda(
    private val actionType: Int,
    private val fragment: ChatFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if (actionType == 0) {
            //PENDING the view model has no mic-button check, input switch or coach marks; nothing builds kind 0
//PENDING             val event = p1 as MotionEvent
//PENDING             if (fragment.viewModel.isMicButtonVisible()) {
//PENDING                 fragment.viewModel.setInput(true)
//PENDING             }
//PENDING             fragment.viewModel.processCoachMarkAction(event)
            return
        }
        // The popup closes before any menu action runs. Values matching no MenuAction still close
        // it and do nothing else.
        fragment.attachmentPopup?.dismiss()
        when (p1) {
            MenuAction.RESET_CHAT -> fragment.viewModel.ixnoNoController.resetChat()
            MenuAction.SHARE_PROFILE -> fragment.viewModel.shareProfile()
            MenuAction.SHOW_PROFILE -> fragment.viewModel.onChatInfoClick()
            MenuAction.ENABLE_ROLEPLAY_NARRATION -> fragment.viewModel.ixnoNoController.showNarrationDropdown()
            MenuAction.DISABLE_ROLEPLAY_NARRATION -> fragment.viewModel.ixnoNoController.hideNarrationDropdown()
        }
    }
}
