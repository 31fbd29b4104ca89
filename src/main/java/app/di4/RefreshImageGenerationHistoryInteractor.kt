package app.di4

import app.di.ProfileRepository

/** Refreshes the history of the user's image generations. */
class RefreshImageGenerationHistoryInteractor(val profilesRepository: ProfileRepository)
