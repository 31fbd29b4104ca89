package app.profile5

import app.chat5.Gift
import app.domain.entity.ChatGift
import app.model.screen.BankAccountSource
import kotlinx.coroutines.launch

private suspend fun ProfileRequestSender(viewModel: ProfileViewModel, request: Gift) {
    val gemsPresenter = viewModel.gemsManager
    val chatGift = ChatGift(request.name, request.id, request.price)
    // Spending may fail, for example on too few gems; then nothing else happens.
    val isGiftBought = gemsPresenter.spendGemsOnProduct(chatGift, BankAccountSource.GIFT)
    
    if (isGiftBought.isSuccess) {
        // The refresh runs in appCoroutineScope, so this function returns without waiting for it.
        viewModel.appCoroutineScope.launch {
            RefreshRequester(viewModel, request)
        }
    }
}
