package app.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import app.notification2.InAppNotification

/** The theme's value of [attr] (an empty value when the theme doesn't set it). */
fun Context.resolveAttr(@AttrRes attr: Int): TypedValue =
    TypedValue().also { theme.resolveAttribute(attr, it, true) }

/** The banner's text, else its title resource's text. */
fun InAppNotification.resolveText(context: Context): CharSequence? =
    text ?: titleResId?.let(context::getText)
