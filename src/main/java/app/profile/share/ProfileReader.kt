/*
 * Exposes a ProfileRepository as a public property and declares no members of its own.
 */
package app.profile.share

import app.di.ProfileRepository

class ProfileReader(
    val profilesRepository: ProfileRepository
)
