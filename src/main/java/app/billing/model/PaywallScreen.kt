package app.billing.model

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cards.ViewActionReference
import com.cytero.rolechat.R

/**
 * The all-plans paywall: the offers the view model loaded (the selected one marked), continue
 * (enabled once offers are loaded and no purchase runs), restore and close.
 */
@Composable
fun PaywallScreen(navigator: Any?, viewModel: PaywallViewModel2) {
    val offers by viewModel.placementsStateFlow.collectAsState()
    val state = viewModel.loadingState.value
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = viewModel::onCloseClicked) { Text(stringResource(R.string.paywall_close)) }
        offers.forEach { offer ->
            val price = when (offer) {
                is SubscriptionState -> offer.offerPrice ?: offer.price
                is OneTimeState -> offer.offerPrice ?: offer.price
            }
            Text((if (offer.isSelected) "● " else "○ ") + "${offer.id} $price")
        }
        Button(onClick = ViewActionReference(viewModel, 21), enabled = state == ProductState.Normal) {
            Text(stringResource(R.string.common_continue))
        }
        TextButton(onClick = viewModel::onRestorePurchasesClicked, enabled = state != ProductState.Loading) {
            Text(stringResource(R.string.paywall_restore_purchases))
        }
    }
}
