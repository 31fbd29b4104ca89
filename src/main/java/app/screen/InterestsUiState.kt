/*
 * Sets isLoadingFlow from the isCallAvailable flag of the first non-null chat info.
 */
package app.screen

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun ChatViewModel.interestsUiState() {
        val info = chatInfo.filterNotNull().first()
        isLoadingFlow.value = info.isCallAvailable
    }
