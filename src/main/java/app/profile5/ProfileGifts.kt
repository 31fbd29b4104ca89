/*
 * Row of gift buttons for a profile, read from the view model's uiState; each button calls
 * sendGiftClicked with its own gift.
 */
package app.profile5

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chat5.Gift
import com.cytero.rolechat.R

/** The profile's gifts to send (the state's availableGifts), each with its name and gem price; a tap sends it. */
@Composable
fun ProfileGifts(viewModel: ProfileViewModel) {
    val state by viewModel.uiState.collectAsState()
    // Empty unless the state is UpToDate, so any other state draws an empty row; entries that are
    // not Gift are dropped.
    val gifts = (state as? UpToDate)?.availableGifts.orEmpty().filterIsInstance<Gift>()
    // Scrolls sideways, so any number of gifts fits on one line.
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
        for (gift in gifts) {
            Button(onClick = { viewModel.sendGiftClicked(gift) }, modifier = Modifier.padding(4.dp)) {
                Text(gift.name)
                // The gem icon sits between the gift's name and its price, which is shown through
                // toString.
                Icon(painterResource(R.drawable.ic_gem), contentDescription = null, modifier = Modifier.padding(start = 6.dp).size(14.dp))
                Text(gift.price.toString())
            }
        }
    }
}
