/*
 * Supplies the content for a row-scoped slot: a full-width row that centers a 24dp vector icon and
 * a title string from resources, both horizontally and vertically, with the text in the palette's
 * onAccent color and title style.
 */
package app.createbot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.compose.TextStyles
import androidx.compose.foundation.Image as PainterIcon
import app.resources.ResourceHelpers as ComposeUiHelpers
import app.session2.AppUtils
import com.cytero.rolechat.R
import colors.ColorPalette
import ui.text.TextComposable

/**
 * Typed as a RowScope extension lambda so it can be passed to a slot with a RowScope receiver; the
 * inner Row fills the width so the centering spans the whole slot.
 */
internal val AccentButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription the icon is decorative, so accessibility relies on the
        // title text beside it.
        PainterIcon(
            painter = ComposeUiHelpers.loadVectorPainter(
                resId = R.drawable.ic_notify_emoji_bulb,
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        TextComposable(
            value = AppUtils.getStringRes(
                R.string.create_bot_prompt_tips_title,
            ),
            modifier = Modifier.padding(start = 8.dp),
            color = ColorPalette.onAccent,
            style = TextStyles.titleStyle,
        )
    }
}
