/*
 * Draws the home icon in white with 30 dp of padding.
 */
package app.chatlist

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.icons.homeIcon

object HomeContentComposable {
    @Composable
    fun Content() {
        // A null content description marks the icon as decorative, so screen readers skip it.
        Icon(
            imageVector = homeIcon(),
            contentDescription = null,
            modifier = Modifier.padding(30.dp),
            tint = Color.White,
        )
    }
}
