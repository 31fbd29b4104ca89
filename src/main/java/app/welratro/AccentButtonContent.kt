/*
 * Draws a button's content as a centered row with a white label and then a white icon, both taken
 * from resource ids given at construction. invoke is a RowScope extension, so it is called from a
 * Row-scoped slot such as a button's content. It nests its own Row to center the pair vertically
 * and horizontally.
 */
package app.welratro

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.compose.TextStyles

internal class AccentButtonContent(
    @StringRes private val labelResId: Int,
    @DrawableRes private val iconResId: Int,
) {
    @Composable
    operator fun RowScope.invoke() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // One color serves as both text color and icon tint, so the two always match.
            val textColor = androidx.compose.ui.graphics.Color.White
            // The explicit fontSize of 15sp overrides any size set in greetingStyle.
            Text(
                text = stringResource(labelResId),
                color = textColor,
                style = TextStyles.greetingStyle,
                fontSize = 15.sp
            )
            // contentDescription is null, so accessibility services announce only the label text.
            Icon(
                modifier = Modifier.padding(start = 4.dp),
                painter = painterResource(iconResId),
                contentDescription = null,
                tint = textColor
            )
        }
    }
}
