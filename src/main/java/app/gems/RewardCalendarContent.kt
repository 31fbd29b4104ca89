/*
 * Reads three flows of the GemsRewardViewModel as Compose state, so each new value redraws the
 * calendar: the status gives the balance line, the cards give one row per day, and the pro flag
 * decides whether the go-pro text is drawn.
 */
package app.gems

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The reward calendar: the balance, the week's seven daily rewards with the claimed ones marked,
 * and, for a user without premium, the button that opens the paywall.
 */
@Composable
fun RewardCalendarContent(fragment: Fragment) {
    // remember keeps the first Koin lookup across recompositions, so the fragment's view model is
    // not resolved again on each redraw.
    val viewModel = remember { fragment.getViewModel<GemsRewardViewModel>() }
    val gems by viewModel.statusFlow.collectAsState()
    val days by viewModel.cardsFlow.collectAsState()
    val isProUser by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.daily_reward_title))
        // The balance line is drawn only once the status flow holds a non-null value; while it is
        // null the title sits directly above the days.
        gems?.let { Text(stringResource(R.string.gems_reward_calendar_balance, it.balance)) }
        // Each row sits inside key(...) built from its index and its day, so Compose tracks a row
        // by that pair rather than by its position alone.
        days.forEachIndexed { index, day ->
            key(DayTitleSelector(index, day)) {
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(day.title)
                    // Each row shows its day's reward amount, formatted into the credited-gems
                    // string.
                    Text(stringResource(R.string.gems_notification_subtitle_credited, day.rewardAmount))
                    // The claimed marker appears only when the day's isClaimed is true; unclaimed
                    // rows end after the amount.
                    if (day.isClaimed) Text(stringResource(R.string.gems_reward_calendar_claimed))
                }
            }
        }
        if (!isProUser) {
            // Each tap launches a new OpenPaywallCoroutine for this view model, so repeated taps
            // start repeated runs.
            Text(
                stringResource(R.string.gems_reward_calendar_go_pro),
                Modifier.clickable { viewModel.e().launch { OpenPaywallCoroutine(viewModel)() } }.padding(12.dp),
            )
        }
    }
}
