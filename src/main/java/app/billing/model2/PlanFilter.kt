package app.billing.model2

/** Which plans a paywall lists. */
enum class PlanFilter { Default, AllPlans, Special }
