/*
 * Paywall content for an audio call, holding bot and chat details; the random dialogID keeps
 * otherwise identical instances unequal.
 */
package app.chat4

import kotlin.random.Random

data class AudioCallPaywall(
    val botAvatar: String,
    val botName: String,
    val friendId: Long,
    val chatId: String,
    private val dialogID: Long = Random.nextLong(),
) : ChatContentBinding
