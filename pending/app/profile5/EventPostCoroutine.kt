package app.profile5

import app.model.screen.BankAccountSource
import app.destination.WelraTro
import app.domain.entity.ProductType

internal class EventPostCoroutine(private val viewModel: ProfileViewModel, private val prompt: String, private val name: String, private val time: Long) {
    suspend fun invoke() {
        val result = viewModel.gemsManager.spendGemsOnProduct(ProductType.ImageGeneration, BankAccountSource)
        // Navigation to WelraTro happens only if the gems were spent. A failed spend does nothing
        // here.
        if (result.isSuccess) viewModel.router.goForward(WelraTro(prompt, name, time, false, BankAccountSource))
    }
}
