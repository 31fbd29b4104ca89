/*
 * Group chat member list, which may hold null entries; the random dialogID makes each instance
 * distinct.
 */
package app.chat4

import kotlin.random.Random

internal data class GroupChatMembers(
    val members: List<GroupChatMember?>,
    private val dialogID: Long = Random.nextLong()
) : ChatContentBinding
