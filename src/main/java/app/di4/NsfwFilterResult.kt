package app.di4

/**
 * What OffensiveWordFilter gives back: the text as given, the text with its offensive words masked,
 * and whether any word was masked. Equality compares all three fields.
 */
data class NsfwFilterResult(
    val originalText: String,
    val filteredText: String,
    val isFiltered: Boolean,
)
