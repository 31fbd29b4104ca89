package app.chat.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The small caption text of a text field's label row: its label and its "12/200" counter. */
val TextFieldCaptionStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
