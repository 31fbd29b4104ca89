/*
 * Holds one audio chat message as an immutable value that kotlinx.serialization can encode and
 * that Android can pass between components as a Parcelable. Three of its overrides come from
 * Message. Its companion exposes a serializer table that a separate serializer reads by element
 * index.
 */
package app.chat5

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.profile4.Profile
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AudioMessage(
    override val id: String,
    override val fromUserId: Long,
    val name: String,
    override val timeCreated: Long,
    val subtitles: String,
    val isViewed: Boolean,
    val senderProfile: Profile?,
    val audioUrl: String,
    val durationInMs: Long,
    val isPremium: Boolean,
    val autoplay: Boolean,
    val isSlowResponse: Boolean,
    override val isGoalCompleted: Boolean,
    val isSexting: Boolean,
    val reaction: Reaction?,
    override val isPhotoRequest: Boolean,
    val goalProgress: GoalProgress?,
    val goalHint: GoalHint?
) : Message() {
    /**
     * The table has 18 slots, one per constructor property. Every slot except 14 stays null, so a
     * forced lookup at any other index would throw.
     */
    companion object {
        // Element serializers by index, as AudioMessageSerializer reads them; only the reaction (14) is looked up
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(18).also { it[14] = Reaction.serializer() }
    }
}
