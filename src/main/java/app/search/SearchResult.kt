/*
 * A SearchResults variant that carries a nullable list of result rows.
 */
package app.search

data class Result(
    val items: List<SearchItemViewState>?
) : SearchResults
