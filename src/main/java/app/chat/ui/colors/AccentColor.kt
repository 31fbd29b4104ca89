package app.chat.ui.colors

import androidx.compose.ui.graphics.Color

/** The chat settings' accent (a switched-on track); the highlight colour its rows use. */
val AccentColor = Color(0xFFE494FF)
