/*
 * Turns the Gift into a ChatGift and spends gems on it from BankAccountSource. The refresh runs
 * only after a successful purchase, and it runs in the view model's appCoroutineScope rather than
 * the caller's.
 */
package app.profile5

import app.chat5.Gift
import app.domain.entity.ChatGift
import app.model.screen.BankAccountSource
import kotlinx.coroutines.launch

internal suspend fun ProfileRequestSender(viewModel: ProfileViewModel, request: Gift) {
    val gemsPresenter = viewModel.gemsPresenter
    val chatGift = ChatGift(id = request.id, price = request.price, giftName = request.name)
    val isGiftBought = gemsPresenter.spendGemsOnProduct(chatGift, BankAccountSource)
    
    if (isGiftBought.isSuccess) {
        viewModel.appCoroutineScope.launch {
            RefreshRequester(viewModel, request).refresh()
        }
    }
}
