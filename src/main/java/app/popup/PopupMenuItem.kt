/*
 * Popup entry data: payload, label, optional icon, highlight flag, optional color resource.
 */
package app.popup

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes

class PopupMenuItem(
    val payload: Any?,
    val text: String,
    val icon: Drawable?,
    val highlighted: Boolean,
    @ColorRes val colorRes: Int?,
)
