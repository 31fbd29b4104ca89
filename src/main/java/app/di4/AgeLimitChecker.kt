package app.di4

import app.profile.share.ProfileEditor

class AgeLimitChecker(
     val getCurrentProfileInteractor: ProfileEditor,
) {

    /**
     * Fetches the current user's profile and compares the age against the limit.
     * Returns false if the age is null (unknown).
     */
    suspend fun isUnderAgeLimit(): Boolean {
        val profile = getCurrentProfileInteractor.fetchCurrentProfile(forceUpdate = false)
        // An unknown age counts as not under the limit; exactly 25 counts as under.
        return (profile.age ?: return false) <= 25
    }

}
