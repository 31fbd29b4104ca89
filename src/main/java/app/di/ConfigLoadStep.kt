/*
 * Passes the user profile to the profiles stub's updateProfile, with no Metadata argument, and
 * returns the result.
 */
package app.di

import app.proto.ProfilesCoroutineStub
import app.proto.UserProfile

class ConfigLoadStep(private val owner: ProfileRepository, private val request: UserProfile) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.profilesStub
        return stub.updateProfile(request)
    }
}
