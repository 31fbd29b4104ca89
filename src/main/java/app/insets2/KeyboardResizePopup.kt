/*
 * Builds a popup window from R.layout.view_popup whose window resizes with the soft input, and
 * keeps a reference to its keyResizeContainer view.
 */
package app.insets2

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.cytero.rolechat.R

// Zero-width popup that resizes together with the soft keyboard
class KeyboardResizePopup(
    activity: FragmentActivity,
) : PopupWindow(activity) {

    val resizeContainer: View

    init {

        val rootView = View.inflate(
            activity,
            R.layout.view_popup,
            null
        )

        contentView = rootView

        resizeContainer = contentView.findViewById(
            R.id.keyResizeContainer
        )

        // ADJUST_RESIZE makes the popup's window shrink when the keyboard is shown, and
        // ALWAYS_VISIBLE asks for the keyboard to stay visible.
        softInputMode = SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_ALWAYS_VISIBLE
        // INPUT_METHOD_NEEDED makes the popup work with the input method whether or not it is
        // focusable.
        inputMethodMode = INPUT_METHOD_NEEDED

        width = 0

        height = ViewGroup.LayoutParams.MATCH_PARENT

    }

}
