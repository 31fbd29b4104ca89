package app.subscription

import app.di.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether the user has premium, as the stored profile says, now and after each change. */
class GetSubscriptionStatusFlowInteractor(val profilesRepository: ProfileRepository) {
    operator fun invoke(): Flow<Boolean> = profilesRepository.profileStorage.observe().map { it?.isPremium == true }
}
