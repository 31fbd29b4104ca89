package app.di

import app.profile4.Profile
import app.proto.toDataModel

suspend fun ProfileRepository.syncStateLambda(): Profile {
    // The fetched profile is written to the local database before it is returned.
    val profile = fetchProfile(null, false)
    database.profileDao().insertOrUpdateAll(arrayOf(profile.toDataModel()))
    return profile
}
