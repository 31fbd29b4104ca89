package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.chat.compose.TextStyles

/** The search screen's texts, in the shared family, white or light grey on its dark ground. */
val TitleTextStyle = TextStyles.titleStyle.copy(color = Color.White)

val BodyTextStyle = TextStyles.primaryTextStyle.copy(color = Color(0xFFD9D6E2), fontSize = TextStyles.hintStyle.fontSize)

val InputTextStyle = TextStyles.primaryTextStyle.copy(textAlign = TextAlign.Start)

val HintTextStyle = TextStyles.hintStyle
