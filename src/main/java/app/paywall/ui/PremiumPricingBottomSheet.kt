package app.paywall.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytero.rolechat.R
import kotlinx.coroutines.launch

/**
 * The pre-special offer sheet: the original price beside the offer price, and unlock, which opens
 * the special offer (RouterNavigationCoroutine) while the placement offers it.
 */
@Composable
fun PremiumOfferBottomSheet.PremiumPricingBottomSheetComposable() {
    // Built as the sheet shows, which records the dialog as opened.
    val viewModel = viewModel as PaywallViewModel
    val color = colorResource(R.color.ui_sheet_text)
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(stringResource(R.string.pre_special_offer_original_price_title) + " " + price, color = color)
            Text(stringResource(R.string.pre_special_offer_discount_price_title) + " " + offerPrice, color = color)
        }
        Button(onClick = { viewModel.e().launch(block = RouterNavigationCoroutine(viewModel)) }) {
            Text(stringResource(R.string.special_offer_unlock_now))
        }
    }
}
