package app.billing2

/** The attribution service whose data the app hands to billing (BillingRepository.setAttributionProvider). */
enum class AttributionProvider {
    Appsflyer,
}
