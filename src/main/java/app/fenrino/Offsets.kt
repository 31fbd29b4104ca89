/*
 * Holds a screen rectangle, the window insets, and extra top and bottom offsets that default to
 * zero.
 */
package app.fenrino

import androidx.core.view.WindowInsetsCompat
import android.graphics.Rect

internal data class Offsets(
    val screenOffsets: Rect,
    val windowInsets: WindowInsetsCompat,
    val offsetTop: Int = 0,
    val offsetBottom: Int = 0,
)
