/*
 * Lays out a fixed, stateless block of two texts, a styled title above a body, padded 20 dp on
 * each side with 12 dp between them.
 */
package app.createbot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.compose.TextStyles
import com.cytero.rolechat.R

/** The prompt step's tips sheet (PromptTipsBottomSheet): its title and the tips, in the sheet's text colour. */
@Composable
fun CreateBotTipsScreen(modifier: Modifier) {
    // Read once and passed to both texts, so the title and the body always share one colour.
    val color = colorResource(R.color.ui_sheet_text)
    Column(modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Only the title takes TextStyles.titleStyle; the body keeps Text's default style.
        Text(stringResource(R.string.create_bot_prompt_tips_title), color = color, style = TextStyles.titleStyle)
        Text(stringResource(R.string.create_bot_prompt_tips_text), color = color)
    }
}
