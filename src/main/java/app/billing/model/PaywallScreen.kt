package app.billing.model

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cards.ReceiverFunctionAdapter
import app.cards.ViewActionReference
import com.cytero.rolechat.R

/**
 * The all-plans paywall: the offers the view model loaded (the selected one marked, a tapped one selected), continue
 * (enabled once offers are loaded and no purchase runs), restore and close.
 */
@Composable
fun PaywallScreen(navigator: Any?, viewModel: PaywallViewModel2) {
    val offers by viewModel.placementsStateFlow.collectAsState()
    val state = viewModel.loadingState.value
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = viewModel::onCloseClicked) { Text(stringResource(R.string.paywall_close)) }
        offers.forEach { offer ->
            Text((if (offer.isSelected) "● " else "○ ") + offerText(offer), Modifier.fillMaxWidth().clickable { ReceiverFunctionAdapter(viewModel, 12)(offer) })
        }
        Button(onClick = ViewActionReference(viewModel, 21), enabled = state == ProductState.Normal) {
            Text(stringResource(R.string.common_continue))
        }
        TextButton(onClick = viewModel::onRestorePurchasesClicked, enabled = state != ProductState.Loading) {
            Text(stringResource(R.string.paywall_restore_purchases))
        }
    }
}

/** An offer's row: its length, its price, the price per month or week and the saving, where it has them. */
@Composable
private fun offerText(offer: OfferInfo): String = when (offer) {
    is SubscriptionState -> listOfNotNull(
        when (offer.monthCount) {
            0 -> stringResource(R.string.common_one_week)
            1 -> stringResource(R.string.common_one_month)
            12 -> stringResource(R.string.common_year)
            else -> "${offer.monthCount} " + pluralStringResource(R.plurals.month_period, offer.monthCount)
        },
        offer.offerPrice ?: offer.price,
        // A year's price per month, a month's per week; a week's is its price.
        when { offer.monthCount > 1 -> offer.pricePerMonth; offer.monthCount == 1 -> offer.pricePerWeek; else -> null },
        if (offer.savePercent > 0) "${offer.savePercent}% " + stringResource(R.string.paywall_off) else null,
    ).joinToString(" · ")
    is OneTimeState -> stringResource(R.string.common_lifetime) + " · " + (offer.offerPrice ?: offer.price)
}
