/*
 * Draws the explore tab from SuggestedFriendsViewModel's state flows and picks one panel per
 * recomposition in a fixed priority order. An inline feed filter can open under a toggle button.
 * Except for that toggle, each button calls one view-model method. The filter reads
 * TinderFilterViewModel from Koin and writes each change back as a copy of its Ready state, so the
 * view model holds the draft until Save.
 */
package monetization

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cards.CardUser
import app.cards.SuggestedFriendsViewModel
import app.filter.Ready
import app.filter.ShowTo
import app.filter.TinderFilterViewModel
import app.gender.GenderSelectorState
import app.systemcard.CreateBotWithVisibility
import app.systemcard.Gems
import app.systemcard.PremiumFeatures
import app.systemcard.SystemCardProvider
import com.cytero.rolechat.R
import org.koin.androidx.compose.koinViewModel
import ui.compose.ComposeUtils
import kotlin.math.roundToInt

/** The explore tab's screen, which SuggestedFriendsFragment shows. */
object MonetizationUtils {

    /**
     * The chat onboarding's card while it is required, else the feed's front card with its profile
     * link, Skip and Like, the swipe-limit notice while swiping is blocked, and the feed filter.
     * While blocked, the block can be skipped for gems, or the paywall or the bot wizard opened; the
     * system cards (premium, create-AI, gems) take Skip or their action.
     */
    @JvmStatic
    fun MonetizationScreen(viewModel: SuggestedFriendsViewModel, composer: Composer, changed: Int) = ComposeUtils.compose(composer, changed) {
        // Every flow is collected as state, so a new value from any of them recomposes this
        // content.
        val cards by viewModel.cards.collectAsState()
        // Seconds left before swiping is allowed again; only a value above 0 selects the limit
        // panel.
        val blocked by viewModel.blockedSeconds.collectAsState()
        val notEnoughGems by viewModel.notEnoughGems.collectAsState()
        val gemsReward by viewModel.gemsReward.collectAsState()
        val onboardingCard by viewModel.onboardingCard.collectAsState()
        // Remembered only while this content stays in composition, so the filter starts closed
        // again after it leaves.
        var filterShown by remember { mutableStateOf(false) }
        // The filter stands for the first commit's sheet, which back closes.
        BackHandler(filterShown) { filterShown = false }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = { filterShown = !filterShown }) { Text(stringResource(R.string.explore_filter_button)) }
            // The sheet sits above the cards instead of replacing them; Save closes it through the
            // onSaved callback.
            if (filterShown) FilterSheet { filterShown = false }
            // Only the front card is shown; an empty list gives null, which falls through to the
            // no-cards text.
            val card = cards.firstOrNull()
            // Branch order is the priority: the onboarding card beats the swipe block, which beats
            // system cards, which beat user cards.
            when {
                onboardingCard != null -> {
                    // The `!!` is needed because a delegated property can't be smart-cast; the
                    // null check two lines up covers it within this recomposition.
                    Text(onboardingCard!!.fullName)
                    Text(onboardingCard!!.info?.bio.orEmpty())
                    Button(onClick = { viewModel.openOnboardingChat() }) { Text(stringResource(R.string.candy_start_chatting_button)) }
                }
                blocked > 0 -> {
                    Text(stringResource(R.string.explore_swipe_limit_title))
                    // For whole seconds this splits the wait, e.g. 125 passes 2 minutes and 5
                    // seconds.
                    Text(stringResource(R.string.explore_swipe_limit_wait, blocked / 60, blocked % 60))
                    Button(onClick = { viewModel.skipLimitForGems() }) {
                        Text(stringResource(R.string.tinder_premium_card_skip_for_gems_button_text, viewModel.skipPrice))
                    }
                    // The not-enough-gems notice can appear only in this blocked branch.
                    if (notEnoughGems) Text(stringResource(R.string.explore_not_enough_gems))
                    OutlinedButton(onClick = { viewModel.upgradeFromLimit() }) { Text(stringResource(R.string.explore_upgrade)) }
                    OutlinedButton(onClick = { viewModel.createBotFromLimit() }) { Text(stringResource(R.string.explore_create_ai)) }
                }
                card is SystemCardProvider -> {
                    // Gems is the only title with an argument: the current gemsReward value.
                    when (card) {
                        is PremiumFeatures -> Text(stringResource(R.string.explore_premium_card_title))
                        is CreateBotWithVisibility -> Text(stringResource(R.string.explore_create_ai_card_title))
                        is Gems -> Text(stringResource(R.string.explore_gems_card_title, gemsReward))
                    }
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // System cards use the same swipe calls as profile cards, so the view
                        // model decides what accepting one does.
                        OutlinedButton(onClick = { viewModel.swipe(false) }, modifier = Modifier.weight(1f)) {
                            Text(stringResource(R.string.explore_skip))
                        }
                        Button(onClick = { viewModel.swipe(true) }, modifier = Modifier.weight(1f)) {
                            // The else case covers Gems, which gets the take-gems label.
                            Text(stringResource(when (card) {
                                is PremiumFeatures -> R.string.explore_upgrade
                                is CreateBotWithVisibility -> R.string.explore_create_ai
                                else -> R.string.explore_take_gems
                            }))
                        }
                    }
                }
                card is CardUser -> {
                    // An age of 0 or less is left out: age 25 gives "name, 25", and age 0 gives
                    // just the name.
                    Text(if (card.age > 0) "${card.fullName}, ${card.age}" else card.fullName)
                    Text(card.bio)
                    // The card itself goes to openProfile.
                    OutlinedButton(onClick = { viewModel.openProfile(card) }) { Text(stringResource(R.string.explore_view_profile)) }
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = { viewModel.swipe(false) }, modifier = Modifier.weight(1f)) {
                            Text(stringResource(R.string.explore_skip))
                        }
                        Button(onClick = { viewModel.swipe(true) }, modifier = Modifier.weight(1f)) {
                            Text(stringResource(R.string.explore_like))
                        }
                    }
                }
                else -> Text(stringResource(R.string.explore_no_cards))
            }
        }
    }

    /**
     * The feed filter (TinderFilterViewModel): whom to show, the age range and the shown genders,
     * kept by the view model until Save, which [onSaved] follows.
     */
    @Composable
    private fun FilterSheet(onSaved: () -> Unit) {
        // Resolved through Koin inside composition, so the sheet takes its view model from the
        // current ViewModelStoreOwner rather than from its caller.
        val viewModel = koinViewModel<TinderFilterViewModel>()
        // Until the state is Ready, the sheet returns early and draws nothing.
        val ready = viewModel.state.collectAsState().value as? Ready ?: return
        val genders = ready.genderSelectorState
        Text(stringResource(R.string.tinder_filter_bs_show_me_title))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Pairs each label with its ShowTo value; the chip whose value equals the current
            // showTo is selected.
            listOf(
                R.string.tinder_filter_bs_show_me_everyone to ShowTo.ALL,
                R.string.tinder_filter_bs_show_me_people to ShowTo.PEOPLE,
                R.string.tinder_filter_bs_show_me_AI to ShowTo.AI,
            ).forEach { (label, showTo) ->
                FilterChip(ready.showTo == showTo, { viewModel.onFilterChanged(ready.copy(showTo = showTo)) }, { Text(stringResource(label)) })
            }
        }
        // Shows the stored bounds, which change only when the view model emits a new Ready state.
        Text(stringResource(R.string.explore_filter_age, ready.ageFrom, ready.ageTo))
        // Each drag writes rounded bounds into a copy of Ready; the track spans 18 to 100, so a
        // thumb at 24.6 stores 25.
        RangeSlider(ready.ageFrom.toFloat()..ready.ageTo.toFloat(), { range ->
            viewModel.onFilterChanged(ready.copy(ageFrom = range.start.roundToInt(), ageTo = range.endInclusive.roundToInt()))
        }, valueRange = 18f..100f)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each triple holds the label, whether the chip is on, and the selector with only that
            // gender flipped. With male alone on, tapping male gives all three off.
            listOf(
                Triple(R.string.common_gender_male, genders.isMaleSelected, GenderSelectorState(!genders.isMaleSelected, genders.isFemaleSelected, genders.isOtherSelected)),
                Triple(R.string.common_gender_female, genders.isFemaleSelected, GenderSelectorState(genders.isMaleSelected, !genders.isFemaleSelected, genders.isOtherSelected)),
                Triple(R.string.common_gender_other, genders.isOtherSelected, GenderSelectorState(genders.isMaleSelected, genders.isFemaleSelected, !genders.isOtherSelected)),
            ).forEach { (label, selected, toggled) ->
                FilterChip(selected, { viewModel.onFilterChanged(ready.copy(genderSelectorState = toggled)) }, { Text(stringResource(label)) })
            }
        }
        // onSaveClicked runs before onSaved, so the view model commits the draft before the caller
        // hides the sheet.
        Button(onClick = { viewModel.onSaveClicked(); onSaved() }) { Text(stringResource(R.string.common_save)) }
    }
}
