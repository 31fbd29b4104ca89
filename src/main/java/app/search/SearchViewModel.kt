package app.search

import androidx.lifecycle.e_2
import app.analytics.AnalyticsEvent
import app.createbanner.ClickHandler
import app.destination.Chat
import app.destination.Profile
import app.di.AnalyticsTracker
import app.di4.FriendProfileAnalytics
import app.input.QueryInputState
import app.model.screen.SearchSource
import errors.ErrorHandler
import interactors.SearchInteractor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigation2.ScreenNavigator

/**
 * The search screen's view model: each typed nickname is searched on the server (a newer query
 * cancels the older search), and a found profile opens its profile or its chat. The feed shown
 * before a search has a source that no file names, so it loads nothing.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(
    errorHandler: ErrorHandler,
    val router: ScreenNavigator,
    private val searchInteractor: SearchInteractor,
    val profileStats: FriendProfileAnalytics,
    val searchStats: AnalyticsTracker,
) : e_2(errorHandler) {
    val queryState = QueryInputState()

    private val feed = MutableStateFlow<FeedState>(FeedLoaded(emptyList()))
    val feedState: StateFlow<FeedState> = feed.asStateFlow()

    /** A search is active while the query holds more than blanks. */
    val isSearchActive: StateFlow<Boolean> =
        queryState.query.map { it.isNotBlank() }.stateIn(e(), SharingStarted.Eagerly, false)

    val searchResults: StateFlow<SearchResults> = queryState.query.map { it.trim() }
        .flatMapLatest { query ->
            if (query.isEmpty()) flowOf(SearchResultsIdle)
            else flow<SearchResults> {
                emit(SearchResultsLoading)
                emit(Result(searchInteractor.search(query)))
            }.catch { emit(Result(null)) }
        }
        .stateIn(e(), SharingStarted.Eagerly, SearchResultsIdle)

    /** Loads the feed again; with no source it stays empty. */
    suspend fun refresh() {
        feed.value = FeedLoaded(emptyList())
    }

    fun onBackClick() = ClickHandler(this, 4)()

    fun onRetryClick() = ClickHandler(this, 5)()

    fun onClearQueryClick() = ClickHandler(this, 6)()

    /** A found profile opens, reported as opened from search. */
    fun onCharacterClick(item: SearchItemViewState) {
        profileStats.logFriendProfileOpened(item.id, SearchSource, isSuggested = item.isSuggested)
        router.navigateTo(Profile(item.id))
    }

    /** A found profile's Chat button opens its chat. */
    fun onCharacterAction(item: SearchItemViewState) {
        val params = mapOf("friend_id" to item.id, "source" to SearchSource.source, "is_suggested" to item.isSuggested)
        searchStats.track(AnalyticsEvent("contact_chat_btn_click", params))
        router.navigateTo(Chat(item.id, null))
    }
}
