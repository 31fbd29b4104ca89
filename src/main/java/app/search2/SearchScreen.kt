/*
 * Builds the character search screen in Jetpack Compose: a top bar with a back button and a query
 * field, and below it either a character feed or the search results. SearchScreen collects the
 * view model's feed, results and search-active flows into Compose State objects and hands them,
 * with lambdas that forward user actions, to SearchScreenContent. SearchScreenContent chooses the
 * lower panel from keyboard visibility and the search-active flag. It then delegates to
 * FeedContent or SearchResultsContent, which turn their state into a prompt, spinner, error or
 * lazy list. The query text lives in QueryInputState, which the text field, the clear button and
 * the no-results message all read.
 */
package app.search2

import app.components.BackButton
import app.components.SearchTextField
import app.input.QueryInputState
import app.modifiers.verticalScrollbar
import app.search.CharacterItem
import app.search.CharacterStats
import app.search.FeedError
import app.search.FeedLoaded
import app.search.FeedLoading
import app.search.FeedState
import app.search.SearchItemViewState
import app.search.SearchResults
import app.search.SearchResultsIdle
import app.search.SearchResultsLoaded
import app.search.SearchResultsLoading
import app.search.SearchViewModel
import app.theme.BodyTextStyle
import app.theme.HintTextStyle
import app.theme.InputTextStyle
import app.theme.TitleTextStyle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cytero.rolechat.R

/**
 * Two fixed entries, each built with botOwnerId set to null.
 */
val defaultCharacters: List<SearchItemViewState> = listOf(
    SearchItemViewState(100L, "BotFullName", "", "i am just a bot", true, CharacterStats(1000L, 55L), botOwnerId = null),
    SearchItemViewState(101L, "Agent Cooper", "", "aka pooper", true, CharacterStats(777L, 103L), botOwnerId = null)
)

@Composable
fun SearchScreen(viewModel: SearchViewModel) {
    // Each collectAsState subscribes while SearchScreen stays in composition. Passing the State
    // objects rather than their values moves the reads of .value into SearchScreenContent.
    val feedState = viewModel.feedState.collectAsState()
    val searchResults = viewModel.searchResults.collectAsState()
    val isSearchActive = viewModel.isSearchActive.collectAsState()
    // Every callback is a lambda that calls the view model, so the content composables never hold
    // the view model themselves.
    SearchScreenContent(
        feedState,
        searchResults,
        isSearchActive,
        viewModel.queryState,
        onBackClick = { viewModel.onBackClick() },
        onRetryClick = { viewModel.onRetryClick() },
        onCharacterClick = { viewModel.onCharacterClick(it) },
        onCharacterAction = { viewModel.onCharacterAction(it) },
        onClearClick = { viewModel.onClearQueryClick() }
    )
}

@Composable
fun SearchResultsContent(
    modifier: Modifier,
    results: SearchResults,
    queryState: QueryInputState,
    onCharacterClick: (SearchItemViewState) -> Unit,
    onCharacterAction: (SearchItemViewState) -> Unit
) {
    // Each result state gets its own panel; any other SearchResults subtype falls to the empty
    // else branch and draws nothing.
    when (results) {
        is SearchResultsIdle -> {
            Box(modifier, contentAlignment = Alignment.Center) {
                Text(
                    stringResource(R.string.search_find_someone),
                    Modifier.fillMaxWidth().padding(start = 24.dp, top = 24.dp, end = 24.dp),
                    style = TitleTextStyle.copy(fontSize = 20.sp)
                )
            }
        }
        is SearchResultsLoading -> {
            Box(modifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
        }
        is SearchResultsLoaded -> {
            val characters = results.items
            // A null list and an empty list are handled differently: null shows the generic error
            // text, while an empty list shows the no-results message built from the current query.
            if (characters == null) {
                // A missing list means the search request failed
                Box(modifier, contentAlignment = Alignment.Center) {
                    Text(
                        stringResource(R.string.common_unknown_error_try_again),
                        Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        style = TitleTextStyle.copy(fontSize = 20.sp)
                    )
                }
            } else if (characters.isEmpty()) {
                Box(modifier, contentAlignment = Alignment.Center) {
                    // The query is collected here as well, so the no-results text follows the
                    // field as the user types; for a query of cat that returned an empty list, the
                    // template is formatted with cat.
                    Text(
                        stringResource(
                            R.string.search_no_results_template,
                            queryState.query.collectAsState().value
                        ),
                        Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        style = TitleTextStyle.copy(fontSize = 20.sp)
                    )
                }
            } else {
                // The remembered state keeps the scroll position across recompositions of this
                // branch and is lost once the branch leaves composition. The same state goes to
                // the scrollbar modifier and the LazyColumn, so the scrollbar follows the list.
                val listState = rememberLazyListState()
                LazyColumn(
                    modifier.verticalScrollbar(listState),
                    listState,
                    PaddingValues(vertical = 8.dp)
                ) {
                    items(characters) { character ->
                        CharacterItem(character, onCharacterClick, onCharacterAction)
                    }
                }
            }
        }
        else -> {}
    }
}

@Composable
fun SearchScreenContent(
    feedState: State<FeedState>,
    searchResults: State<SearchResults>,
    isSearchActive: State<Boolean>,
    queryState: QueryInputState,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onCharacterClick: (SearchItemViewState) -> Unit,
    onCharacterAction: (SearchItemViewState) -> Unit,
    onClearClick: () -> Unit
) {
    val density = LocalDensity.current
    // The IME bottom inset is in pixels and is above zero only while the on-screen keyboard takes
    // space. Reading it here makes the screen recompose as the keyboard opens or closes.
    val isKeyboardOpen by rememberUpdatedState(WindowInsets.ime.getBottom(density) > 0)
    // Status bar padding keeps the top bar below the system status bar.
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(6.dp)) {
            BackButton(onBackClick, Modifier.size(44.dp))
            // weight(1f) gives the search box all the row width left after the 44dp back button.
            // The clip comes before the background, so the fill follows the rounded shape.
            Box(
                Modifier
                    .weight(1f)
                    .height(44.dp)
                    .padding(horizontal = 8.dp)
                    .clip(RoundedCornerShape(12))
                    .background(Color(0x1AFFFFFF))
            ) {
                // The search icon sits on the left of the same Box as the text field and takes no
                // clicks.
                Icon(
                    Icons.Default.Search,
                    null,
                    Modifier.size(44.dp).padding(10.dp).align(Alignment.CenterStart),
                    tint = Color(0x99FFFFFF)
                )
                // The 44dp start and end content padding keeps typed text clear of the search icon
                // on the left and the clear icon on the right, both of which are 44dp wide.
                SearchTextField(
                    Modifier.fillMaxSize().height(44.dp),
                    queryState,
                    "Search for characters",
                    singleLine = true,
                    textStyle = InputTextStyle.copy(
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    ),
                    placeholderStyle = HintTextStyle.copy(
                        color = Color(0x4DFFFFFF),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    maxLength = 50,
                    placeholderAlignment = Alignment.CenterStart,
                    contentPadding = PaddingValues(start = 44.dp, end = 44.dp),
                    shape = RoundedCornerShape(25),
                    backgroundColor = Color.Transparent,
                    cursorColor = Color.White
                )
                // The clear icon appears only while the query is non-empty. Clearing is left to
                // the view model through onClearClick. Because it comes after the text field in
                // the Box, it is drawn on top and gets its touches first.
                if (queryState.query.collectAsState().value.isNotEmpty()) {
                    Icon(
                        Icons.Default.Close,
                        null,
                        Modifier
                            .clickable { onClearClick() }
                            .size(44.dp)
                            .padding(10.dp)
                            .align(Alignment.CenterEnd),
                        tint = Color(0x99FFFFFF)
                    )
                }
            }
        }
        // The feed is shown only while the keyboard is hidden and no search is active
        if (!isKeyboardOpen && !isSearchActive.value) {
            // The feed shows only when both conditions hold. If the keyboard is open, the results
            // panel is shown even when no search is active.
            FeedContent(
                Modifier.fillMaxWidth().weight(1f).padding(top = 8.dp),
                feedState.value,
                onRetryClick,
                onCharacterClick,
                onCharacterAction
            )
        } else {
            // imePadding lifts the bottom of the results above the keyboard. For example, tapping
            // the field with an empty query opens the keyboard and switches here, usually showing
            // the idle prompt.
            SearchResultsContent(
                Modifier.fillMaxWidth().weight(1f).padding(top = 8.dp).imePadding(),
                searchResults.value,
                queryState,
                onCharacterClick,
                onCharacterAction
            )
        }
    }
}

@Composable
fun FeedContent(
    modifier: Modifier,
    state: FeedState,
    onRetryClick: () -> Unit,
    onCharacterClick: (SearchItemViewState) -> Unit,
    onCharacterAction: (SearchItemViewState) -> Unit
) {
    // The feed has error, loading and loaded panels; any other FeedState draws nothing.
    when (state) {
        is FeedError -> {
            Column(
                modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.common_unknown_error_try_again),
                    Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    style = BodyTextStyle
                )
                // The modifier order matters: size 44dp, then 6dp padding, then clickable. So the
                // tappable area is the inner 32dp square, not the full 44dp.
                Image(
                    painterResource(R.drawable.ic_error_refresh),
                    null,
                    Modifier
                        .size(44.dp)
                        .padding(6.dp)
                        .align(Alignment.CenterHorizontally)
                        .clickable { onRetryClick() }
                )
            }
        }
        is FeedLoading -> {
            Box(modifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
        }
        is FeedLoaded -> {
            // This list state is separate from the results list state. The feed leaves composition
            // whenever the results panel is shown, so its scroll position resets when the feed
            // returns.
            val listState = rememberLazyListState()
            LazyColumn(
                modifier.verticalScrollbar(listState),
                listState,
                PaddingValues(vertical = 8.dp)
            ) {
                items(state.items) { character ->
                    CharacterItem(character, onCharacterClick, onCharacterAction)
                }
            }
        }
        else -> {}
    }
}
