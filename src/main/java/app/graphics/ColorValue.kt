package app.graphics

import androidx.compose.ui.graphics.Color

/** A colour as its packed value, the form gradient stops take. */
typealias ColorValue = Color
