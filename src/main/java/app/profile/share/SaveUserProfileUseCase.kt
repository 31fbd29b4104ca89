/*
 * Updates the current profile. One method stores payment account fields. The other saves the name,
 * nickname and bio, sends the hidden flag through a separate API call, and logs which fields
 * changed. Both methods read the profile without forcing a refresh and save a copy of it, so every
 * field they do not set keeps its earlier value.
 */
package app.profile.share

import app.analytics.AnalyticsEvent
import app.di.ProfileRepository
import app.di4.ProfileDependencies
import app.di4.StatsEventLogger
import app.profile4.ProfileInfo.Companion.withBio
import app.proto.HiddenSetting
import app.ui.shared.callApi

class SaveUserProfileUseCase(
    private val profilesRepository: ProfileRepository,
    private val setUserIsHiddenInteractor: ProfileDependencies,
    private val sendSaveUserProfileStatsInteractor: StatsEventLogger,
) {
//PENDING    suspend fun updateLocaleInfo(language: String, timeZone: String) {
//PENDING        val oldProfile = profilesRepository.fetchCurrentProfile(forceRefresh = false)
//PENDING        val updatedProfile = oldProfile.copy(timeZone = timeZone, language = language)
//PENDING        profilesRepository.saveProfile(updatedProfile)
//PENDING    }

    /** Stores a web-funnel payment account (its user id and provider) on the current profile. */
    suspend fun updateNameAndBio(userId: String?, paymentProvider: String?) {
        // Only paymentUserId and paymentProvider are replaced, and null arguments are stored as
        // null.
        val oldProfile = profilesRepository.fetchCurrentProfile(forceRefresh = false)
        profilesRepository.saveProfile(oldProfile.copy(paymentUserId = userId, paymentProvider = paymentProvider))
    }

    suspend fun saveUserProfile(name: String, nickname: String, bio: String, isHidden: Boolean) {
        val oldProfile = profilesRepository.fetchCurrentProfile(forceRefresh = false)
        // When info is null it stays null and the bio argument is dropped, because withBio is
        // applied only to an existing info.
        val newProfile = oldProfile.copy(fullName = name, info = oldProfile.info?.withBio(bio), nickname = nickname)

        // The profile is saved before the hidden-flag call, and nothing here undoes that save if
        // the call fails.
        profilesRepository.saveProfile(newProfile)

        callApi("api.profilesStub.setUserIsHidden") {
            setUserIsHiddenInteractor.profilesRepository.setUserIsHidden(
                hiddenSetting = HiddenSetting.newBuilder()
                    .apply { setHidden(isHidden) }
                    .build() as HiddenSetting
            )
        }

        // isHidden is set only on this local copy, which is used for the comparison below;
        // saveProfile never receives it.
        val finalProfile = newProfile.copy(isHidden = isHidden)

        // For example, changing only the bio, with the same name and the same flag, yields the
        // list [bio].
        val changed = mutableListOf<String>()
        if (oldProfile.fullName != finalProfile.fullName) {
            changed.add(ChangedField.FULL_NAME.name.lowercase())
        }
        if (oldProfile.info?.bio != finalProfile.info?.bio) {
            changed.add(ChangedField.BIO.name.lowercase())
        }
        if (oldProfile.isHidden != finalProfile.isHidden) {
            changed.add(ChangedField.PROFILE_PRIVACY.name.lowercase())
        }

        // changed_fields holds the list's toString, such as "[full_name, profile_privacy]", or
        // "[]" when nothing changed.
        sendSaveUserProfileStatsInteractor.sendEvent(
            AnalyticsEvent(
                "btn_save_user_profile_clicked",
                mapOf("changed_fields" to changed.toString())
            )
        )
    }
}
