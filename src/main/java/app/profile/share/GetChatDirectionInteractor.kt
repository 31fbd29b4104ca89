package app.profile.share

import app.di.ProfileRepository

/** Which way the user and a profile have written to each other. */
class GetChatDirectionInteractor(val profilesRepository: ProfileRepository)
