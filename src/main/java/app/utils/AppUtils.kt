package app.utils

import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object AppUtils {
    /** The close icon of the screens that can be closed. */
    fun getCloseIcon(): ImageVector = Icons.Filled.Close

    /** The bindings' visibility adapter: VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Clips [view] to a rectangle with corners of [radius] pixels. */
    @JvmStatic
    fun setRoundedOutline(view: View, radius: Float) {
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(view: View, outline: android.graphics.Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
