package app.subscription

/** Where a premium signal came from: the billing side, or the check made at the app's start. */
enum class SyncSource {
    BillingSignal,
    AppStartup,
}
