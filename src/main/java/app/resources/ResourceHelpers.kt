package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Resource lookups that the composables make by this name. */
object ResourceHelpers {
    /** The painter of the vector drawable [resId]. */
    @Composable
    fun loadVectorPainter(resId: Int): Painter = painterResource(resId)
}
