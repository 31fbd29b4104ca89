package app.chat.ui.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The chat settings rows' title text. */
val TitleTextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

/** The chat settings rows' body text (prices, the personality line). */
val BodyTextStyle = TextStyle(fontSize = 14.sp)
