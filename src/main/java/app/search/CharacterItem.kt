/*
 * Draws one search result as a row: the name and bio column on the left and an accent button on
 * the right, both centred vertically. The row's click and the button's click are each an
 * ItemActionLambda built from the matching callback and this character, one with 0 and one with 1
 * as its last argument. The tap area comes before the padding in the modifier chain, so the padded
 * edges of the row also answer a tap.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.search2.AccentButtonContent
import app.search2.ItemActionLambda
import app.theme.BodyTextStyle
import app.theme.TitleTextStyle

/** One found character: its name and bio (a tap opens its profile) and the accent Chat button. */
@Composable
fun CharacterItem(
    character: SearchItemViewState,
    onCharacterClick: (SearchItemViewState) -> Unit,
    onCharacterAction: (SearchItemViewState) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = ItemActionLambda(onCharacterClick, character, 0)).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column the width the button leaves, so a long name or bio is
        // cut with an ellipsis instead of pushing the button off the row.
        Column(Modifier.weight(1f)) {
            Text(character.name, style = TitleTextStyle.copy(fontSize = 17.sp, textAlign = TextAlign.Start), maxLines = 1, overflow = TextOverflow.Ellipsis)
            // An empty bio draws nothing, so the row then holds only the one-line name.
            if (character.bio.isNotEmpty()) {
                Text(character.bio, style = BodyTextStyle.copy(textAlign = TextAlign.Start), maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
        // The button's colour is a fixed value, not one read from the theme; its content is drawn
        // by AccentButtonContent, given the row's scope.
        Button(ItemActionLambda(onCharacterAction, character, 1), colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF7B3FE4))) {
            AccentButtonContent(this)
        }
    }
}
