/*
 * Keeps the gender sheet's selection and Save state in StateFlows and announces each finished save
 * on a SharedFlow. The profile fetch runs in a launched coroutine, and a gender the user picks
 * before that fetch finishes is kept rather than overwritten.
 */
package dialogs

import androidx.lifecycle.e_2
import app.di.ProfileRepository
import app.di4.GenderChangeTracker
import app.profile.share.UpdateProfileGender
import app.profile4.Gender
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The gender sheet's state: the profile's gender as the first selection, Save enabled once another
 * gender is picked, and one event when the new gender is saved, which closes the sheet.
 */
class CacheMyMessageInteractor(
    private val profilesRepository: ProfileRepository,
    private val updateProfileGender: UpdateProfileGender,
    private val genderChangeTracker: GenderChangeTracker,
    defaultErrorHandler: ErrorHandler,
) : e_2(defaultErrorHandler) {

    /**
     * The last gender known to be stored. It stays null until the fetch completes, so before that
     * any pick enables Save.
     */
    private var savedGender: Gender? = null

    private val selection = MutableStateFlow<Gender?>(null)
    val selectedGender: StateFlow<Gender?> = selection.asStateFlow()

    private val saveEnabled = MutableStateFlow(false)
    val isSaveEnabled: StateFlow<Boolean> = saveEnabled.asStateFlow()

    /**
     * One extra buffer slot lets emit return without suspending while a collector is still busy.
     */
    private val saved = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events: SharedFlow<Unit> = saved.asSharedFlow()

    init {
        e().launch {
            val gender = profilesRepository.fetchCurrentProfile(false).gender
            savedGender = gender
            // This fills the selection only when it is empty, so a gender picked while the fetch
            // was running stays selected.
            if (selection.value == null) selection.value = gender
        }
    }

    fun genderSelected(gender: Gender) {
        selection.value = gender
        saveEnabled.value = gender != savedGender
    }

    fun onSaveClicked() {
        val gender = selection.value ?: return
        // Save is disabled first so a second tap cannot start another update while one is running.
        // If the update fails, Save is re-enabled and the failure is rethrown.
        saveEnabled.value = false
        e().launch {
            try {
                updateProfileGender.updateGender(gender)
            } catch (failure: Throwable) {
                saveEnabled.value = true
                throw failure
            }
            // The tracker receives the gender stored before this save. savedGender then moves on,
            // so picking the same gender again leaves Save disabled.
            genderChangeTracker.trackGenderChange(savedGender, gender)
            savedGender = gender
            saved.emit(Unit)
        }
    }
}
