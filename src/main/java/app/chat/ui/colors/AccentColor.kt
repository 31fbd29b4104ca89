package app.chat.ui.colors

import app.ui.compose.ColorPalette

/** The chat settings' accent (a switched-on track); the highlight colour its rows use, the app's selection colour. */
val AccentColor = ColorPalette.selectedBorderColor
