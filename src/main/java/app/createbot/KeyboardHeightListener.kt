/*
 * Writes an estimated keyboard height into a Compose int state on every global layout, or 0 when
 * none is detected.
 */
package app.createbot

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableIntState

class KeyboardHeightListener(
    val rootView: View,
    val keyboardHeightApi30: MutableIntState,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)

        val screenHeight = rootView.height
        // For example, a 2000px root with a visible bottom at 1200 gives 800, which is above the
        // 300 threshold, so 800 is stored.
        val keyboardHeight = screenHeight - rect.bottom

        // A covered area below 15% of the root height is not treated as a keyboard.
        if (keyboardHeight > screenHeight * 0.15) {
            keyboardHeightApi30.intValue = keyboardHeight
        } else {
            keyboardHeightApi30.intValue = 0
        }
    }
}
