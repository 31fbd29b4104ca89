package app.giftsend

import app.di.ProfileRepository

/** Sends a gift to a profile. */
class SendGiftInteractor(val profilesRepository: ProfileRepository)
