/*
 * One search result row; botOwnerId has no default, so every caller must pass it.
 */
package app.search

data class SearchItemViewState(
    val id: Long,
    val name: String,
    val avatarUrl: String?,
    val bio: String,
    val isBot: Boolean,
    val stats: CharacterStats? = null,
    val isSuggested: Boolean = false,
    val botOwnerId: Long?,
)
