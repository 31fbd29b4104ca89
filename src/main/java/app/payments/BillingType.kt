package app.payments

/** The profile repository names the billing type here; it is the one of BillingInfo. */
typealias BillingType = app.billing2.BillingType
