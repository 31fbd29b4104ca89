/*
 * Wraps one ProfileRepository, exposed as the profilesRepository property.
 */
package app.di4

import app.di.ProfileRepository

class ProfilesRepositoryHolder2(val profilesRepository: ProfileRepository)
