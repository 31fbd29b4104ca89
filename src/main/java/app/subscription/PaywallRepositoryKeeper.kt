package app.subscription

import app.billing2.ClientStatusException
import app.di.PaywallRepository
import com.cytero.rolechat.R
import network.NetworkException

/**
 * Restores purchases: true when the payment server holds an active subscription. A failed call
 * reaches the restore as the unknown billing error.
 */
class PaywallRepositoryKeeper constructor(
    private val paywallRepository: PaywallRepository,
) {
    suspend fun execute(): Boolean = unknownOnNetworkError { paywallRepository.billingRepository.isSubscribed() }
}

/** Runs a payment-server call of the restore; a failed one is thrown as the unknown billing error. */
internal inline fun <T> unknownOnNetworkError(call: () -> T): T = try {
    call()
} catch (e: NetworkException) {
    throw ClientStatusException(R.string.error_unknown, e)
}
