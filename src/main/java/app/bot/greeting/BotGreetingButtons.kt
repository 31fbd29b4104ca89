/*
 * Two row-scoped composable lambdas that draw white button content, one pairing a stars icon with
 * the recreate label and one pairing the edit label with an edit icon. Each has a RowScope
 * receiver, so it can only be invoked inside a row scope, such as a Material button's content
 * slot. Both build an inner Row that starts at the left and centers its children vertically.
 */
package app.bot.greeting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.session2.AppUtils.getStringRes as stringRes
import app.chat.compose.TextStyles
import com.cytero.rolechat.R
import androidx.compose.ui.Alignment.Companion as b_2
import androidx.compose.ui.graphics.Color

/**
 * Icon comes before the text, so the 8dp start padding sits on the text; the icon has no content
 * description because the text beside it carries the meaning.
 */
val BotGreetingButtons: @Composable RowScope.() -> Unit = {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = b_2.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_stars),
            contentDescription = null,
            tint = Color.White
        )
        Text(
            text = stringRes(R.string.create_bot_greeting_recreate),
            modifier = Modifier.padding(start = 8.dp),
            color = Color.White,
            style = TextStyles.primaryTextStyle
        )
    }
}

/**
 * Mirrors the recreate content in reverse order: text first, then the icon, so the 8dp start
 * padding moves onto the icon.
 */
val EditButton: @Composable RowScope.() -> Unit = {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = b_2.CenterVertically) {
        Text(
            text = stringRes(R.string.create_bot_greeting_edit),
            color = Color.White,
            style = TextStyles.primaryTextStyle
        )
        Icon(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp),
            tint = Color.White
        )
    }
}
