package app.gifts

import app.di.ProfileRepository

/** The gifts the user can send on a profile. */
class GetGiftsToSendInteractor(val profilesRepository: ProfileRepository)
