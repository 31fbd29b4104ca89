package app.groupchat

import app.profile4.Profile

/** A row of the create-group-chat list: a bot, the recommended section's title, its loading row, or nothing found. */
typealias GroupChatItem = ScreenState

val RecommendedTitle: GroupChatItem = RecommendedTitleState.RECOMMENDED_TITLE

val Loading: GroupChatItem = LoadingScreenState.LOADING

/** The only row when no bot matches the search. */
object NothingFound : ScreenState("nothing_found")

/** The create-group-chat screen's text fields; the search keeps the text as typed. */
enum class GroupChatInput : (String) -> CharSequence {
    Search;

    override fun invoke(text: String): CharSequence = text
}

/** A chat's character as a bot to pick; people are not bots, so they give null. */
fun Profile.toGroupChatBot(): GroupChatBot? =
    if (isBot) GroupChatBot(id = id, name = fullName, avatar = displayAvatar, selected = false) else null
