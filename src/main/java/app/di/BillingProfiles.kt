/*
 * Holds a billing repository and a profile repository together as public read-only properties.
 */
package app.di

class BillingProfiles(
    val billingRepository: BillingRepository,
    val profilesRepository: ProfileRepository
)
