/*
 * Renders the daily reward sheet's body as a composable that is called on the sheet it holds. It
 * reads the gem count from the sheet's view model as Compose state and the day from the sheet, and
 * it points the button at the sheet's dismiss. When gemsReward emits a new value, the count
 * recomposes while the sheet is open.
 */
package app.dailyreward

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.compose.GradientTextButton
import com.cytero.rolechat.R

/**
 * The daily reward sheet's content: the streak day, the gems it gives, and the claim button, which
 * closes the sheet (closing claims the reward).
 */
internal class ComposeScreenLambda(private val sheet: DailyRewardBottomSheet) {
    @Composable
    operator fun invoke() {
        // collectAsState subscribes for as long as this content stays composed, and each new
        // gemsReward value recomposes the gem count text.
        val gems by sheet.viewModel.gemsReward.collectAsState()
        Column(
            Modifier.fillMaxWidth().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.daily_reward_title), fontSize = 22.sp)
            Text(stringResource(R.string.daily_reward_day, sheet.day))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has a null content description because the number beside it carries the
                // amount.
                Image(painterResource(R.drawable.ic_gem), contentDescription = null, modifier = Modifier.size(30.dp).padding(end = 2.dp))
                Text(gems.toString(), fontSize = 34.sp)
            }
            // The button only calls the sheet's dismiss, and nothing here claims the reward
            // directly.
            GradientTextButton(textRes = R.string.daily_reward_claim, onClick = sheet::dismiss)
        }
    }
}
