package app.paywall

/** What the special offer's paywall shows: [PaywallLoading] until a rate is known, then [PaywallData]. */
sealed class PaywallState

data object PaywallLoading : PaywallState()
