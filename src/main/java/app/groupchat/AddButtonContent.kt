package app.groupchat

import app.chat.compose.TextStyles
import app.session2.AppUtils
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope as ButtonScope
import colors.ColorPalette
import com.cytero.rolechat.R

/**
 * Content for the "add" accent button: a horizontally padded label.
 */
val AddButtonContent: @Composable ButtonScope.() -> Unit = {
    val label = AppUtils.getStringRes(R.string.common_add)

    val textStyle = TextStyles.button.copy(
        color = ColorPalette.onAccent,
        fontSize = 15.sp,
    )

    Text(
        text = label,
        modifier = Modifier.padding(horizontal = 14.dp),
        style = textStyle,
    )
}
