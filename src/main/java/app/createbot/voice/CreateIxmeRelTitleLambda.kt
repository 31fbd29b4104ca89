/*
 * Two composable grid-item bodies draw the headings of the voice step. Each shows a full-width
 * string resource in the shared greeting text style.
 */
package app.createbot.voice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.compose.TextStyles
import com.cytero.rolechat.R

/**
 * Heading for the special voices, with 6dp on each side and more space above (26dp) than below
 * (20dp).
 */
val SpecialTitle: @Composable LazyGridItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.create_bot_voice_special_title),
        modifier = Modifier.padding(6.dp, 26.dp, 6.dp, 20.dp).fillMaxWidth(),
        style = TextStyles.greetingStyle
    )
}

/**
 * Main heading with 20dp above and below. Its fixed opaque color is passed separately, which
 * overrides any color that greetingStyle carries.
 */
val Title: @Composable LazyGridItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.create_bot_voice_title),
        modifier = Modifier.padding(vertical = 20.dp).fillMaxWidth(),
        color = Color(0xFFE494FF),
        style = TextStyles.greetingStyle
    )
}
