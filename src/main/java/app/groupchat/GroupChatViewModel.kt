/*
 * Backs the screen where the user picks up to five bots for a new group chat. Bots come from two
 * sources: the visible chat list, and recommendations loaded once at start. Both are combined with
 * the search text and the picked ids into the shown list, along with its title, loading and
 * nothing-found items. selectedIdsState drives picking, and selectedBots, canAddMore and title
 * derive from it. Every derived flow starts eagerly in viewModelScope.
 */
package app.groupchat

import androidx.lifecycle.e_2 as InputViewModel
import androidx.lifecycle.viewModelScope
import app.chat6.TinderUserLoader
import app.di4.ChatListState
import app.di4.GroupChatCreator
import app.input.inputState
import app.groupchat.GroupChatBot.Companion.withSelected
import errors.ErrorHandler
import strings.StringManager
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator

class GroupChatViewModel(
    limit: Long?,
    val getGroupChatRecommendationsInteractor: TinderUserLoader,
    val router: ScreenNavigator,
    val createGroupChatInteractor: GroupChatCreator,
    val stringManager: StringManager,
    dialogsController: ChatListState,
    defaultErrorHandler: ErrorHandler,
) : InputViewModel(defaultErrorHandler) {

    val pagerState = inputState(GroupChatInput.Search)

    /**
     * Chats whose profile converts to null are left out.
     */
    val recommendations: StateFlow<List<GroupChatBot>> = dialogsController.visibleChatsFlow
        .map { it.mapNotNull { dialogItem -> dialogItem.profile.toGroupChatBot() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val recommendedBots = MutableStateFlow<List<GroupChatBot>>(emptyList())

    private val recommendationsLoaded = MutableStateFlow(false)

    // A bot passed in on opening starts out selected
    val selectedIdsState = MutableStateFlow(listOfNotNull(limit))

    val selectedBots: StateFlow<List<GroupChatBot>>

    val canAddMore: StateFlow<Boolean>

    val title: StateFlow<String>

    val searchResults: StateFlow<List<GroupChatBot>>

    init {
        // The query matches as a case-insensitive substring, so an empty query keeps every bot.
        // Until loading finishes, an empty recommended section shows Loading. Afterwards that
        // section vanishes when nothing matches, and NothingFound appears only after loading, when
        // both filtered lists are empty.
        val bots: StateFlow<List<GroupChatItem>> = combine(
            recommendations,
            recommendedBots,
            pagerState.textFlow,
            selectedIdsState,
            recommendationsLoaded
        ) { recommended, withNoImage, query, selectedIds, loaded ->
            val lowercaseQuery = query.lowercase()
            val filtered = recommended
                .filter { it.name.lowercase().contains(lowercaseQuery) }
                .map { bot -> bot.withSelected(selectedIds.contains(bot.id)) }
            val filteredRecommended = withNoImage
                .filter { it.name.lowercase().contains(lowercaseQuery) }
                .map { bot -> bot.withSelected(selectedIds.contains(bot.id)) }

            val recommendedSection = if (loaded && filteredRecommended.isEmpty()) {
                emptyList<GroupChatItem>()
            } else {
                withRecommendedTitle(filteredRecommended)
            }

            (filtered + recommendedSection).ifEmpty { listOf(NothingFound) }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

        // Built from all bots, so selected bots hidden by the current query still count.
        selectedBots = combine(recommendations, recommendedBots, selectedIdsState) { recommended, withNoImage, selectedIds ->
            (recommended + withNoImage)
                .map { bot -> bot.withSelected(selectedIds.contains(bot.id)) }
                .filter { bot -> bot.selected }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

        canAddMore = selectedBots
            .map { it.size < 5 }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        // Example: two picked bots pass "3" to the string. The initial value counts a bot passed
        // in on opening, while later values count only picked bots found in the loaded lists.
        title = selectedBots
            .map {
                stringManager.getString(arrayOf((5 - it.size).toString()), R.string.group_chat_bots_left_title)
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                stringManager.getString(
                    arrayOf((if (limit != null) 4 else 5).toString()),
                    R.string.group_chat_bots_left_title
                )
            )

        // Keeps only bot rows, dropping titles, Loading and NothingFound.
        searchResults = bots
            .map { items -> items.filterIsInstance<GroupChatBot>() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

        // The list is stored before the flag is raised, so the combine never sees loaded with an
        // empty list in between. If loadBotUsers throws, the flag stays false and Loading remains.
        viewModelScope.launch {
            recommendedBots.value = getGroupChatRecommendationsInteractor.loadBotUsers()
            recommendationsLoaded.value = true
        }
    }

    /** A tapped bot joins the picked ones, up to five (see app/binding/ActionFunction kind 3). */
    fun onAddBotClicked(bot: GroupChatBot) {
        // The check counts raw ids, including one passed in on opening; once five are picked,
        // further taps do nothing.
        if (selectedIdsState.value.size != 5) {
            selectedIdsState.update { it + bot.id }
        }
    }

    /** A tapped picked bot leaves the picked ones (ActionFunction kind 4). */
    fun onRemoveBotClicked(bot: GroupChatBot) {
        // Removing an id that is not picked leaves the list unchanged.
        selectedIdsState.update { it - bot.id }
    }

    // The recommended section starts with its title, or with a loading item while it is still empty
    private fun withRecommendedTitle(bots: List<GroupChatBot>): List<GroupChatItem> = buildList {
        add(if (bots.isNotEmpty()) RecommendedTitle else Loading)
        addAll(bots)
    }

}
