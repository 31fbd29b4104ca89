/*
 * Wraps a ProfileRepository and exposes it to callers as profilesRepository, adding no logic.
 */
package app.di4

import app.di.ProfileRepository

class ProfilesUseCase(val profilesRepository: ProfileRepository)
