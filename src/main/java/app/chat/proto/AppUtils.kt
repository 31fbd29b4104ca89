package app.chat.proto

import android.graphics.Rect
import androidx.core.view.WindowInsetsCompat

/** Window-insets helpers shared by the views (more of this facade's members belong to the chat part). */
object AppUtils {

    /** The insets of [type] (a [WindowInsetsCompat.Type] mask) as a rect. */
    @JvmStatic
    fun getInsetsRect(insets: WindowInsetsCompat, type: Int): Rect =
        insets.getInsets(type).let { Rect(it.left, it.top, it.right, it.bottom) }

    /** The system-bar insets as a rect. */
    @JvmStatic
    fun getSystemBarsRect(insets: WindowInsetsCompat): Rect =
        getInsetsRect(insets, WindowInsetsCompat.Type.systemBars())
}
