/*
 * Runs one of three avatar-picker actions on the shared AvatarViewModel, chosen by the integer
 * given at construction. Type 0 reloads the list, type 1 confirms the selected picture, and any
 * other value picks a random preset. Confirming uses the view model's isLoadingState as a guard,
 * so a press made while busy does nothing. The launched coroutine clears the flag on both success
 * and failure.
 */
package app.avatar.picker

import kotlinx.coroutines.launch
import app.analytics4.AiGeneratedAvatarChosenEvent
import app.avatar.AvatarSource

internal class AvatarActionHandler(
    private val type: Int,
    private val viewModel: AvatarViewModel,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> viewModel.loadAvatars()

            1 -> {
                // Only a press that finds the flag false goes on, and setting it before the launch
                // blocks repeated taps until the coroutine clears it.
                if (!viewModel.isLoadingState.value) {
                    viewModel.isLoadingState.value = true

                    val picture = viewModel.selectedPictureFlow.value
                    // A picture whose isAiGenerated is true is reported as Generated, and a null
                    // selection or false flag is reported as Custom.
                    val type = if (picture?.isAiGenerated == true) {
                        AvatarSource.Generated
                    } else {
                        AvatarSource.Custom
                    }

                    viewModel.sendCreateAvatarChosenInteractor(type)
                    viewModel.e().launch {
                        viewModel.isLoadingState.value = true
                        try {
                            // The selection is read again inside the coroutine, so the upload uses
                            // whatever is current when the coroutine runs.
                            val picture = viewModel.selectedPictureFlow.value
                            // The profile's existing avatar has isDefaultAvatar true and is not
                            // uploaded again, and a null selection also skips the upload but still
                            // reaches navigation.
                            if (picture?.isDefaultAvatar == false) {
                                viewModel.updateAvatarInteractor.updateAvatar(
                                    picture.uri,
                                    picture.isAiGenerated,
                                )
                            }

                            viewModel.onBoardingNavigationManager.handleAction(
                                AiGeneratedAvatarChosenEvent.instance,
                            )
                            viewModel.isLoadingState.value = false
                        } catch (e: Exception) {
                            // Clears the flag so the button works again, then rethrows the
                            // failure.
                            viewModel.isLoadingState.value = false
                            throw e
                        }
                    }
                }
            }

            else -> {
                viewModel.sendAvatarRandomPicturePressedInteractor.populate()

                val state = viewModel.avatarsFlow.value as? AvatarPickerItems
                // Nothing happens unless the list has loaded into AvatarPickerItems.
                val items = state?.items ?: return

                // randomOrNull gives null on an empty list, which returns early, and the chosen
                // preset is selected as AI generated.
                val uri = (items.randomOrNull() as AvatarItem? ?: return).uri
                viewModel.selectPicture(uri, true)
            }
        }
    }
}
