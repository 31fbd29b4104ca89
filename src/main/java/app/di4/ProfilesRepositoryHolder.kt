/*
 * Holds one ProfileRepository, exposed as profilesRepository, with no behavior of its own.
 */
package app.di4

import app.di.ProfileRepository

public class ProfilesRepositoryHolder(
    public final val profilesRepository: ProfileRepository,
)
