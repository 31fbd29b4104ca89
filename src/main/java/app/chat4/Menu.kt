/*
 * Chat menu content holding chat and bot identity, the group flag, goal details, the screen
 * origin, nextGoalAt and the tab that opens first.
 */
package app.chat4

import app.bot2.Goal
import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.chat5.ChatMenuTabEvent
import app.model.screen.ParcelableOrigin
import kotlin.random.Random

/**
 * Goal, progress and hint can each be null on their own.
 */
data class Menu(
    val chatId: String,
    val botProfileId: Long,
    val isGroupChat: Boolean,
    val botName: String,
    val goal: Goal?,
    val goalProgress: GoalProgress?,
    val goalHint: GoalHint?,
    val screenSource: ParcelableOrigin,
    val nextGoalAt: Long,
    val initialTab: ChatMenuTabEvent,
    private val dialogID: Long = Random.nextLong()
) : ChatScreen(), ChatContentBinding
