package app.di4

/**
 * Inside app.di4, an unqualified Result means this class, not kotlin.Result. Equality compares all
 * three fields.
 */
data class Result(
    val originalText: String,
    val filteredText: String,
    val isNSFW: Boolean,
)
