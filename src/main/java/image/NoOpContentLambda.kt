/*
 * Supplies empty loading and error slots that match the box-scope lambdas the image content takes.
 */
package image

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

// Slot contents that draw nothing.
internal object NoOpContentLambda {
    val loading: @Composable BoxWithConstraintsScope.() -> Unit = {}

    val error: @Composable BoxWithConstraintsScope.() -> Unit = {}
}
