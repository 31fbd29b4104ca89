/*
 * Bot statistics and creator name shown on a bot's mini profile.
 */
package app.profile2

data class MiniProfileBotDetails(
    val createdBy: String?,
    val dialogs: Long,
    val messages: Long
)
