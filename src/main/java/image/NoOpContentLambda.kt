package image

import androidx.compose.foundation.layout.BoxWithConstraintsScope as c_2
import androidx.compose.runtime.Composable

// Slot contents that draw nothing.
internal object NoOpContentLambda {
    /**
     * Kept in an object so every caller shares the same lambda instances.
     */
    val loading: @Composable c_2.() -> Unit = {}

    val error: @Composable c_2.() -> Unit = {}
}
