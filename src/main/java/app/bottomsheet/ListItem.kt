package app.bottomsheet

import android.graphics.drawable.Drawable

/**
 * Presentation model for simple bottom sheet list items.
 *
 * @param icon Item icon.
 * @param title Item title.
 */
data class ListItem(val icon: Drawable, val title: CharSequence)
