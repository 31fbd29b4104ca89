package app.profile5

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

suspend fun ProfileViewModel.refreshProfileSuspend() {
    // Gifts are fetched only after readyState becomes true.
    readyState.filter { it }.first()
    giftsState.j(getGiftsToSendInteractor(profileId))
}
