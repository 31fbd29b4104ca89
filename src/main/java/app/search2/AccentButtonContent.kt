/*
 * Content for an accent-colored button: the common chat string in the title style, recolored with
 * the palette's on-accent color at 15 sp, with 14 dp of horizontal padding.
 */
package app.search2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope as ButtonScope
import app.chat.compose.TextStyles.titleStyle
import app.proto.ComposeHelpers.sp
import app.session2.AppUtils.getStringRes
import colors.ColorPalette

object AccentButtonContent {
    @Composable
    operator fun invoke(buttonScope: ButtonScope) {
        Text(getStringRes(com.cytero.rolechat.R.string.common_chat), modifier = Modifier.padding(horizontal = 14.dp), style = titleStyle.copy(color = ColorPalette.onAccent, fontSize = sp(15)))
    }
}
