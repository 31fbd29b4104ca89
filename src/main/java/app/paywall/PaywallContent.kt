/*
 * Compose UI for the special offer paywall, driven by the view model's uiState flow. Until that
 * state is PaywallData, only the close button shows. After that, the prices, the countdown, the
 * unlock and see-all-plans buttons and the link row appear. Each click is a ViewActionReference
 * over the view model with a number. The view model's loadingState decides whether unlock can be
 * pressed.
 */
package app.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import app.billing.model.OneTimeState
import app.billing.model.ProductState
import app.billing.model.SubscriptionState
import app.cards.ViewActionReference
import com.cytero.rolechat.R

/**
 * The special offer: close, the offer's original and offer price once its rate is loaded, the time
 * left until midnight, and unlock (enabled once offers are loaded and no purchase runs); then see all plans, and the
 * privacy, terms and restore links.
 */
@Composable
fun PaywallContent(viewModel: PaywallViewModel) {
    // collectAsState recomposes this function each time uiState emits a new state.
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = ViewActionReference(viewModel, 6)) { Text(stringResource(R.string.paywall_close)) }
        // Returns from the Column only, so the close button above stays on screen while the state
        // is PaywallLoading or any other state that is not PaywallData.
        val data = state as? PaywallData ?: return@Column
        // As an expression without else, this when must cover every kind of rate, so a new kind of
        // rate has to be added here before it compiles.
        val offerPrice = when (val rate = data.paymentRate) {
            is SubscriptionState -> rate.offerPrice
            is OneTimeState -> rate.offerPrice
        }
        Text(stringResource(R.string.pre_special_offer_original_price_title) + " " + data.paymentRate.price)
        // The original price line always shows, while this discount line shows only when the rate
        // carries an offer price.
        offerPrice?.let { Text(stringResource(R.string.pre_special_offer_discount_price_title) + " " + it) }
        // The three parts are joined with colons as they come, with no zero padding added here;
        // nothing shows while timeLeft is null.
        data.timeLeft?.let { Text("${it.hours}:${it.minutes}:${it.seconds}") }
        // Enabled only while loadingState holds ProductState.Normal; its value is read here at
        // composition rather than collected as state.
        Button(onClick = ViewActionReference(viewModel, 7), enabled = viewModel.loadingState.value == ProductState.Normal) {
            Text(stringResource(R.string.special_offer_unlock_now))
        }
        TextButton(onClick = ViewActionReference(viewModel, 8)) { Text(stringResource(R.string.paywall_see_all_plans)) }
        Row {
            TextButton(onClick = ViewActionReference(viewModel, 3)) { Text(stringResource(R.string.paywall_link_privacy_policy_short)) }
            TextButton(onClick = ViewActionReference(viewModel, 4)) { Text(stringResource(R.string.paywall_link_terms_of_use_short)) }
            TextButton(onClick = ViewActionReference(viewModel, 5)) { Text(stringResource(R.string.paywall_restore_purchases)) }
        }
    }
}
