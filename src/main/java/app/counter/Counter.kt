package app.counter

import android.content.res.ColorStateList
import android.widget.TextView

/**
 * Shows "length/limit" for [text] in [counter]: in [errorColor] once the text is longer than
 * [limit], else in the counter's own [colors].
 */
fun updateCounter(counter: TextView, limit: Int, colors: ColorStateList, errorColor: Int, text: CharSequence?) {
    val length = text?.length ?: 0
    counter.text = "$length/$limit"
    if (length > limit) counter.setTextColor(errorColor) else counter.setTextColor(colors)
}
