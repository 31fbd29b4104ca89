/*
 * Fetches the profile, stores it in the local database, then returns it.
 */
package app.di

import app.profile4.Profile

suspend fun ProfileRepository.syncStateLambda(): Profile {
    val profile = fetchProfile(null, false)
    database.profilesDao().insertProfiles(*arrayOf(profile.toDataModel()))
    return profile
}
