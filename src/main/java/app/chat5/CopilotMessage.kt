/*
 * Holds a copilot chat message: text, a string-to-string metadata map and an expiry flag,
 * alongside the shared message fields. It is Parcelable only. The sealed Message serializer built
 * in MessageDescriptorFactory does not list it among its subclasses.
 */
package app.chat5

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.profile4.Profile
import kotlinx.parcelize.Parcelize

@Parcelize
data class CopilotMessage(
    override val id: String,
    override val fromUserId: Long,
    val name: String,
    override val timeCreated: Long,
    val subtitles: String,
    val isViewed: Boolean,
    override val isGoalCompleted: Boolean,
    val senderProfile: Profile?,
    val isSlowResponse: Boolean,
    val isSexting: Boolean,
    val reaction: Reaction?,
    override val isPhotoRequest: Boolean,
    val goalProgress: GoalProgress?,
    val goalHint: GoalHint?,
    val text: String,
    val metadata: Map<String, String>,
    val isExpired: Boolean
) : Message()
