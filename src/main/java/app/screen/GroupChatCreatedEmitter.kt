/*
 * Waits for the first non-null bot, then navigates forward to IxnoNo with that bot's id, next goal
 * time, goal and full name.
 */
package app.screen

import app.destination.IxnoNo
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun ChatViewModel.groupChatCreatedEmitter() {
        val bot = bot.filterNotNull().first()
        router.goForward(
            IxnoNo(
                profileId = bot.userId,
                nextGoalAt = bot.nextGoalAt,
                goal = bot.goal,
                botName = bot.fullName
            )
        )
    }
