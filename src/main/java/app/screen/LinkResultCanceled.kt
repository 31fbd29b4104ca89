/*
 * For a bot profile, sets isSendingFlow to whether the fetch result is non-empty. Non-bot profiles
 * change nothing.
 */
package app.screen

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun ChatViewModel.linkResultCanceled() {
        val profile = friendProfile.filterNotNull().first()
        if (profile.isBot) {
            val ixnoNo = getIxnoNoInteractor.fetchBotForChat(profile.userId)
            isSendingFlow.value = ixnoNo.isNotEmpty()
        }
    }
