/*
 * Spends gems on a ChatAppearance product from the call source in viewModelScope; success
 * navigates to the audio call, failure sets the paywall flag to false.
 */
package app.bratetro

import androidx.lifecycle.viewModelScope
import app.destination.AudioCall
import app.domain.entity.ChatAppearance
import app.model.screen.ScreenSourceKind
import kotlinx.coroutines.launch

fun BrateTroViewModel.gemsPurchase() {
    viewModelScope.launch {
        gemsManager.spendGemsOnProduct(ChatAppearance(), ScreenSourceKind.Call)
            .onSuccess {
                router.goForward(AudioCall(friendId, chatId, true))
            }
            .onFailure {
                paywallState.value = false
            }
    }
}
