package app.subscription

import app.di.ProfileRepository
import kotlinx.coroutines.flow.Flow

/** The user's premium status as the profile repository publishes it. */
class GetSubscriptionStatusFlowInteractor(val profilesRepository: ProfileRepository) {
    operator fun invoke(): Flow<Boolean> = profilesRepository.premiumStatusFlow
}
