/*
 * When invoked, sends the captured UserProfile through the profiles stub's updateProfile and
 * returns that call's reply.
 */
package app.di

import app.proto.UserProfile

class BillingRestoreAction(
    private val profilesRepository: ProfileRepository,
    private val purchase: UserProfile,
) {
    suspend operator fun invoke() =
        profilesRepository.api.profilesStub.updateProfile(purchase)
}
