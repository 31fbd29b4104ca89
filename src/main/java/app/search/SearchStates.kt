package app.search

/** The feed the search screen shows before a search: loading, its characters, or a failure with Retry. */
interface FeedState

object FeedLoading : FeedState

data class FeedLoaded(val items: List<SearchItemViewState>) : FeedState

object FeedError : FeedState

/** The search area before a query is typed. */
object SearchResultsIdle : SearchResults

/** A nickname search on its way to the server. */
object SearchResultsLoading : SearchResults

/** A finished search: the profiles found, or null when the request failed. */
typealias SearchResultsLoaded = Result
