/*
 * Rating content for a finished audio call; the random dialogID makes each instance distinct.
 */
package app.chat4

import kotlin.random.Random

data class AudioCallRate(
    val botName: String,
    val botProfileId: Long,
    val callDuration: Int,
    private val dialogID: Long = Random.nextLong()
) : ChatContentBinding
