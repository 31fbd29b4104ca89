package app.di

/**
 * The billing hub's other name: the definitions that pass a SubscriptionManager to
 * ActiveSubscriptionFinder, ProductLoader and BillingProfiles hand them the one BillingRepository
 * that those classes take.
 */
typealias SubscriptionManager = BillingRepository
