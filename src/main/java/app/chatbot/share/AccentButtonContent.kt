/*
 * Supplies two fixed button bodies as enum constants, and each one can be used wherever a
 * composable RowScope lambda is expected. Each constant lays out its own vertically centered Row
 * with a label in the greeting text style at 15sp. The RowScope passed in is never used, so layout
 * comes only from the inner Row.
 */
package app.chatbot.share

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.compose.TextStyles
import com.cytero.rolechat.R

enum class AccentButtonContent : @Composable (RowScope) -> Unit {
    /**
     * Draws the label first and then the icon. The icon sits 4dp after the text and is drawn at
     * 16dp square.
     */
    SHARE_BUTTON {
        @Composable
        override fun invoke(scope: RowScope) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.common_share),
                    style = TextStyles.greetingStyle,
                    fontSize = 15.sp
                )
                // A null contentDescription leaves the icon out of accessibility announcements, so
                // the text alone names the button.
                Icon(
                    painter = painterResource(R.drawable.ic_share_outline),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp).size(16.dp)
                )
            }

        }
    },

    /**
     * Draws only the label, with no icon, in the same style and size as SHARE_BUTTON.
     */
    FINISH_CREATION_BUTTON {
        @Composable
        override fun invoke(scope: RowScope) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Modifier.align here resolves against the inner Row's scope and repeats the Row's
                // own vertical centering for this single child.
                Text(
                    text = stringResource(R.string.profile_chatbot_finish_creation), style =
                    TextStyles.greetingStyle, fontSize = 15.sp,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }

        }
    };

    // Declared here too, so that a call on the enum type finds the composable's compiled form.
    @Composable
    abstract override fun invoke(scope: RowScope)
}
