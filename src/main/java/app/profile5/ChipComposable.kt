/*
 * A composable on RowScope, imported as ButtonScope, that draws nothing.
 */
package app.profile5

import androidx.compose.foundation.layout.RowScope as ButtonScope
import androidx.compose.runtime.Composable

@Composable
fun ButtonScope.ChipComposable() {
    // Renders no content.
}
