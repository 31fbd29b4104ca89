package app.profile5

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

suspend fun ProfileViewModel.refreshProfileSuspend() {
    // Gifts are fetched only after the profile has loaded (isProfileLoaded).
    isProfileLoaded.filter { it }.first()
    giftsState.value = getGiftsToSendInteractor(profileId)
}
