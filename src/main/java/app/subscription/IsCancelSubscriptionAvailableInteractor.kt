package app.subscription

import app.di.ProfileRepository

/** Whether the support sheet offers to cancel the subscription. */
class IsCancelSubscriptionAvailableInteractor(val profilesRepository: ProfileRepository)
