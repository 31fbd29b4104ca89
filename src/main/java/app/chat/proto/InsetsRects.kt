package app.chat.proto

import android.graphics.Rect
import androidx.core.view.WindowInsetsCompat

/** The insets of [type] (a [WindowInsetsCompat.Type] mask) as a rect. */
fun WindowInsetsCompat.getInsetsRect(type: Int): Rect = AppUtils.getInsetsRect(this, type)

/** The system-bar insets as a rect. */
fun WindowInsetsCompat.getSystemBarsRect(): Rect = AppUtils.getSystemBarsRect(this)
