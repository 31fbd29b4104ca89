/*
 * Holds a single profile repository in a read-only property and adds nothing else.
 */
package app.profile.share

import app.di.ProfileRepository

class ProfileRepositoryHolder(val profilesRepository: ProfileRepository)
