package app.billing2

/** Whose id the app hands to billing (BillingRepository.provideId). */
enum class IdSource {
    AppsflyerId,
}
