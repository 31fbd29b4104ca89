package app.bot.state

/**
 * What a favourite-character step shows: its picture (a URL, or a drawable resource id) and the
 * character's name and bio.
 */
data class StepContent(
    val avatarRes: Any,
    val name: String,
    val bio: String
)
