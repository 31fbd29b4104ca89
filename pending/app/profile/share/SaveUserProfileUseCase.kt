package app.profile.share

import T5.AnalyticsEvent
import app.di.ProfileRepository
import app.di4.ProfileDependencies
import app.di4.StatsEventLogger
import app.proto.HiddenSetting
import app.ui.shared.callApi

internal class SaveUserProfileUseCase(
    private val profilesRepository: ProfileRepository,
    private val setUserIsHiddenInteractor: ProfileDependencies,
    private val sendSaveUserProfileStatsInteractor: StatsEventLogger,
) {
    suspend fun updateLocaleInfo(language: String, timeZone: String) {
        val oldProfile = profilesRepository.fetchCurrentProfile(forceRefresh = false)
        val updatedProfile = oldProfile.copy(timeZone = timeZone, language = language)
        profilesRepository.saveProfile(updatedProfile)
    }

    suspend fun saveUserProfile(name: String, nickname: String, bio: String, isHidden: Boolean) {
        val oldProfile = profilesRepository.fetchCurrentProfile(forceRefresh = false)
        // When the profile has no info, info stays null and the new bio is dropped.
        val newProfile = oldProfile.copy(fullName = name, info = oldProfile.info?.withBio(bio), nickname = nickname)

        profilesRepository.saveProfile(newProfile)

        // The hidden flag goes through a separate call after the save. The saved profile keeps the
        // old isHidden value.
        callApi("api.profilesStub.setUserIsHidden") {
            setUserIsHiddenInteractor.profilesRepository.setUserIsHidden(
                hiddenSetting = HiddenSetting.newBuilder()
                    .setHidden(isHidden)
                    .build()
            )
        }

        // finalProfile is only compared with oldProfile for analytics and is never saved.
        val finalProfile = newProfile.copy(isHidden = isHidden)

        // Nickname changes are not listed. For example, a new name and bio give "[full_name,
        // bio]".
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

        sendSaveUserProfileStatsInteractor.sendEvent(
            AnalyticsEvent(
                "btn_save_user_profile_clicked",
                mapOf("changed_fields" to changed.toString())
            )
        )
    }
}
