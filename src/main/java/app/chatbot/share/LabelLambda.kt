/*
 * Draws one face of a BotActionType as a composable: state 0 gives its title text and any other
 * value gives its icon. Both faces take their color from the action's colorRes.
 */
package app.chatbot.share

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.bots.BotActionType
import app.chat.compose.TextStyles

class LabelLambda(
    private val label: BotActionType,
    private val state: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // For example, LabelLambda(action, 0) renders the titleRes string at 15sp in the secondary
        // text style. LabelLambda(action, 1), or any other nonzero state, renders iconRes tinted
        // with the same color.
        when(state){
            0 -> {
                Text(
                    text = stringResource(label.titleRes),
                    color = colorResource(label.colorRes),
                    style = TextStyles.secondaryTextStyle,
                    fontSize = 15.sp
                )

            }
            else -> {
                // The icon has no contentDescription, so it carries no accessibility label of its
                // own.
                Icon(
                    painter = painterResource(label.iconRes),
                    contentDescription = null,
                    tint = colorResource(label.colorRes)
                )
            }

        }
    }
}
