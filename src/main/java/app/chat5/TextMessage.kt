/*
 * Describes one text message in a chat with its sender, viewing, reaction and goal details, as a
 * Message subtype that can go through Android parcels and kotlinx serialization.
 */
package app.chat5

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.profile4.Profile
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name is this subtype's type tag, so changing it stops data written under the
 * old tag from decoding here.
 */
@Parcelize
@Serializable
@SerialName("com.cytero.rolechat.domain.entity.chat.Message.TextMessage")
data class TextMessage(
    override val id: String,
    override val fromUserId: Long,
    val name: String,
    override val timeCreated: Long,
    val subtitles: String,
    val isViewed: Boolean,
    val senderProfile: Profile?,
    val monetizationType: MonetizationType,
    val isSlowResponse: Boolean,
    override val isGoalCompleted: Boolean,
    val isSexting: Boolean,
    val reaction: Reaction?,
    override val isPhotoRequest: Boolean,
    val goalProgress: GoalProgress?,
    val metadata: Map<String, String>,
    val goalHint: GoalHint?
) : Message()
