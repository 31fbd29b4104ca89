/*
 * Shows the premium badge label inside a row: text loaded from a string resource, drawn in the
 * shared emphasis style, with 12 dp of padding on the left and right.
 */
package app.createbanner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.compose.TextStyles
import app.session2.AppUtils
import com.cytero.rolechat.R

object AccentButtonBadge {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = AppUtils.getStringRes(R.string.premium_badge_text_go_pro),
            style = TextStyles.emphasisStyle,
        )
    }
}
