package app.subscription

/** The sync's prefetch of the paywall's rates: the first commit's [PaywallPlacementLoader], under the name the sync gives it. */
typealias PrefetchPaymentRatesInteractor = PaywallPlacementLoader
