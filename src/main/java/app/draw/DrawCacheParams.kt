package app.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** What a [DrawCacheScope] reads from its node while the draw result is built: density, direction and measured size. */
interface DrawCacheParams {
    fun layoutDensity(): Density

    fun getLayoutDirection(): LayoutDirection

    fun measuredSize(): Size
}
