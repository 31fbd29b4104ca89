package app.fenrino

import androidx.core.view.WindowInsetsCompat as U0_2
import android.graphics.Rect

/**
 * Only the top and bottom of screenOffsets are used; both extra offsets default to 0.
 */
internal data class Offsets(
    val screenOffsets: Rect,
    val windowInsets: U0_2,
    val offsetTop: Int = 0,
    val offsetBottom: Int = 0,
)
