/*
 * Gives two text helpers: one blurs a TextView's drawn text, and the other italicizes, and
 * optionally colors, each asterisk-delimited part of a sequence.
 */
package text.markup

import android.graphics.BlurMaskFilter
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.widget.TextView

abstract class TextStyler {

    companion object {
        /**
         * The match is non-greedy, so "*a* and *b*" gives two matches, not one. Because . skips
         * line breaks, a pair never spans lines.
         */
        val EMPHASIS_REGEX = "\\*(.*?)\\*".toRegex()

        fun setBlurredText(view: TextView, text: CharSequence) {
            // The filter sits on the view's paint, so it also blurs any text set on the view
            // later.
            view.paint.maskFilter = BlurMaskFilter(15.0f, BlurMaskFilter.Blur.NORMAL)
            val spannable = SpannableString(text)
            spannable.setSpan(
                LeadingMarginSpan.Standard(10, 10), 
                0, 
                0, 
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            view.text = spannable
        }

        fun emphasize(sequence: CharSequence, colored: Boolean, color: Int): SpannableStringBuilder {
            val result = SpannableStringBuilder(sequence)
            val matches = EMPHASIS_REGEX.findAll(sequence)
            
            for (match in matches) {
                // Ranges come from the original sequence and include both asterisks, which stay in
                // the text; for "a *b*" the span covers 2 until 5.
                val start = match.range.first
                val endInclusive = match.range.last
                val end = endInclusive + 1
                
                // 1. Italic Styling
                result.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                
                // 2. Optional Coloring
                if (colored) {
                    result.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                
                // Append a space while the text still contains an asterisk
                if (result.contains("*")) {
                    // The asterisks are never removed, so this check holds after every match, and
                    // each match adds one trailing space.
                    result.append(" ")
                }
            }
            return result
        }
    }
}
