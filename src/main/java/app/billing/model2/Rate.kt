package app.billing.model2

/** A plan as the paywall lists it: a subscription ([SubscriptionRate]) or a one-time purchase ([OneTimeRate]). */
sealed class Rate
