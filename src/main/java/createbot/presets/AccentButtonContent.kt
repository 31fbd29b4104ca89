/*
 * Fills a button row with the shared continue label in the title text style. Because it extends
 * RowScope, it can only be called inside row content.
 */
package createbot.presets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chat.compose.TextStyles
import com.cytero.rolechat.R

@Composable
internal fun RowScope.AccentButtonContent() {
    Text(
        text = stringResource(R.string.common_continue),
        style = TextStyles.titleStyle,
    )
}
