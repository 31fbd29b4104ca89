/*
 * Wraps one updateProfile call on the profiles stub and sends the UserProfile given at
 * construction.
 */
package app.di

import app.proto.UserProfile

class BillingPurchaseAction(
    private val profilesRepository: ProfileRepository,
    private val purchase: UserProfile,
) {
    suspend operator fun invoke() =
        profilesRepository.api.profilesStub.updateProfile(purchase)
}
