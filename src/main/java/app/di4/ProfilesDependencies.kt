/*
 * Holds the profile repository so it can be passed as one dependency.
 */
package app.di4

import app.di.ProfileRepository

@Suppress("EmptyClassBlock")
class ProfilesDependencies(
    val profilesRepository: ProfileRepository,
)
