/*
 * Draws the close icon as a composable object called like a function, tinted from the shared
 * palette with 24 dp padding; it does no click handling.
 */
package appupdate

import androidx.compose.material3.Icon
import app.utils.AppUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import colors.ColorPalette

object CloseButtonLambda {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = AppUtils.getCloseIcon(),
            contentDescription = "Close",
            modifier = Modifier.padding(24.dp),
            tint = ColorPalette.iconTint
        )
    }
}
