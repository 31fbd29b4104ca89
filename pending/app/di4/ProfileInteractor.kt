package app.di4

import app.di.ProfileRepository

/**
 * Holds the profile repository only. It declares no methods.
 */
class ProfileInteractor(
    private val profilesRepository: ProfileRepository
)
