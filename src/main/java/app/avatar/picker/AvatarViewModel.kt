/*
 * Holds the avatar picker's state in three flows: the list state, a busy flag and the selected
 * picture. Construction starts a load. loadAvatars emits Loading, then either Error or the fetched
 * list wrapped as AvatarPickerItems, and after a successful fetch it sets the selection from the
 * current profile. Action handlers read and write these flows directly, while selectPicture
 * replaces the selection with a non-default pick.
 */
package app.avatar.picker

import android.net.Uri
import androidx.lifecycle.e_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics4.OnboardingViewModel
import app.di4.AiAvatarsUseCase
import app.di4.ProfileStatsHolder
import app.di4.StatsRepositoryHolder4
import app.di4.StatsRepositoryRef
import app.profile.share.ProfileEditor
import errors.ErrorHandler
import logging.ErrorLogger
import network.NetworkException

internal class AvatarViewModel(
    val getAiAvatarsInteractor: AiAvatarsUseCase,
    val updateAvatarInteractor: AvatarUpdater,
    val getCurrentProfileInteractor: ProfileEditor,
    val onBoardingNavigationManager: OnboardingViewModel,
    val sendAvatarChooseFromGalleryPressedInteractor: StatsRepositoryRef,
    val sendAvatarRandomPicturePressedInteractor: ProfileStatsHolder,
    val sendCreateAvatarChosenInteractor: StatsRepositoryHolder4,
    errorHandler: ErrorHandler,
) : e_2(
    errorHandler,
) {
    private val avatarsState: MutableStateFlow<AvatarState> = MutableStateFlow(Loading)
    val avatarsFlow: StateFlow<AvatarState> = avatarsState.asStateFlow()

    /**
     * Public and mutable so AvatarActionHandler can set and clear it, while isLoadingFlow is the
     * read-only view.
     */
    val isLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val isLoadingFlow: StateFlow<Boolean> = isLoadingState.asStateFlow()

    private val selectedPictureState: MutableStateFlow<SelectedUri?> = MutableStateFlow(null)
    internal val selectedPictureFlow: StateFlow<SelectedUri?> = selectedPictureState.asStateFlow()

    /**
     * Holds the interest ids last seen, which collectInterests compares against to decide whether
     * to reload.
     */
    var selectedInterestIds: List<Long> = emptyList()

    init {
        loadAvatars()
    }

    fun loadAvatars() {
        e().launch {
            avatarsState.value = Loading

            val avatars = try {
                getAiAvatarsInteractor.aiAvatarsRepository.fetchAiAvatars().toList()
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of showing an error.
                if (e is CancellationException) throw e
                avatarsState.value = AvatarState.Error
                // Network failures are not logged, and any other error is passed to ErrorLogger.w.
                e.takeIf { it !is NetworkException }?.let(ErrorLogger::w)
                return@launch
            }
            avatarsState.value = AvatarPickerItems(avatars.map(::AvatarItem))

            // Получим текущий аватар, если он есть, отметим его как кастомный
            // и поставим выбранным. Иначе, по умолчанию выбираем первый из нового
            // списка.
            // Проверяем, не передавался ли из профиля кастомный аватар
            val currentAvatarUrl = getCurrentProfileInteractor.profilesRepository
                .fetchCurrentProfile(false).avatar

            // The selection is set only after a successful fetch, because the error path has
            // already returned.
            selectedPictureState.update { currentPicture ->
                if (!currentAvatarUrl.isNullOrEmpty()) {
                    // A non-empty profile avatar wins and is marked default, so confirming it
                    // skips the upload.
                    SelectedUri(
                        uri = Uri.parse(currentAvatarUrl),
                        isAiGenerated = false,
                        isDefaultAvatar = true,
                    )
                } else {
                    // Otherwise the previous pick is kept. With no previous pick, the first
                    // fetched avatar is used as AI generated, and on an empty list the uri is
                    // null.
                    SelectedUri(
                        uri = currentPicture?.uri ?: avatars.firstOrNull(),
                        isAiGenerated = currentPicture?.isAiGenerated ?: true,
                        isDefaultAvatar = false,
                    )
                }
            }
        }
    }

    fun selectPicture(
        uri: Uri,
        isAiGenerated: Boolean,
    ) {
        selectedPictureState.value = SelectedUri(
            uri = uri,
            isAiGenerated = isAiGenerated,
            isDefaultAvatar = false,
        )
    }
}
