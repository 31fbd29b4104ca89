package textmeasure

import android.graphics.Paint
import android.graphics.Typeface

/** Width in pixels of [text] drawn at [textSize] with [typeface]. */
fun measureTextWidth(text: String, textSize: Float, typeface: Typeface?): Float =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        this.typeface = typeface
    }.measureText(text)
