/*
 * Everything the mini profile shows; interests and bot details are copied in after the second
 * load.
 */
package app.profile2

data class MiniProfileState(
    val userId: Long,
    val fullName: String,
    val age: Int?,
    val description: String,
    val interests: List<String>,
    val avatarUrl: String,
    val isBot: Boolean,
    val relationshipState: RelationshipState,
    val botDetails: MiniProfileBotDetails?
)
