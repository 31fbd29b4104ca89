package app.di4

import android.content.res.Resources
import com.cytero.rolechat.R
import java.util.regex.Pattern

/**
 * Masks every word from the offensive-words resource list found in the
 * input text, ignoring case.
 */
class OffensiveWordFilter(private val resources: Resources) {

    fun filterOffensiveWords(text: String): NsfwFilterResult {
        val words = resources.getStringArray(R.array.offensive_words)
        // Each word is quoted so regex characters in the list match literally, then all words are
        // joined as alternatives.
        val regex = words.joinToString("|", transform = Pattern::quote).toRegex(RegexOption.IGNORE_CASE)
        // Every match becomes as many asterisks as it has characters, so the length of the text is
        // kept.
        val filteredText = text.replace(regex) { "*".repeat(it.value.length) }
        return NsfwFilterResult(
            originalText = text,
            filteredText = filteredText,
            isFiltered = text != filteredText
        )
    }
}
