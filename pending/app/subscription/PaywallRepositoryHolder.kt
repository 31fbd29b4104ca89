package app.subscription

import app.di.PaywallRepository

/**
 * Keeps a private reference to the paywall repository and declares no members.
 */
class PaywallRepositoryHolder(
    private val paywallRepository: PaywallRepository,
)
