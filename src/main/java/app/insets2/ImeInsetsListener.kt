/*
 * Turns each window-insets pass into a keyboard height for the holder's callback, returning the
 * insets unconsumed.
 */
package app.insets2

import ime.ImeHeightHolder
import android.view.View
import android.view.WindowInsets

class ImeInsetsListener(
    val holder: ImeHeightHolder
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        windowInsets: WindowInsets
    ): WindowInsets {
        val visibleInsets = windowInsets.getInsets(WindowInsets.Type.ime())
        val keyboardHeight = if (visibleInsets.bottom == 0) {
            0
        } else {
            val navigationBarInsets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars()
            )
            // The navigation bar's full size is subtracted whether or not the bar is shown; for
            // example, an IME bottom of 900 with a 48 bar gives 852.
            visibleInsets.bottom - (navigationBarInsets.top + navigationBarInsets.bottom)
        }
        holder.callback?.invoke(keyboardHeight)
        return windowInsets
    }
}
