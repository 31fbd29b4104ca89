/*
 * Builds the list of bot entries for a group chat. It first uses the filtered profiles that are
 * User instances flagged as bots. Only when none are found does it fall back to the current call
 * bot's members, deduplicated by user id. Every entry starts unselected, and an empty list results
 * when neither source has data.
 */
package app.chat6

import app.di.BotRepository
import app.groupchat.GroupChatBot
import app.systemcard.User
import app.tinder.domain.FilteredProfilesLoader

class TinderUserLoader(
    private val getTinderUsersInteractor: FilteredProfilesLoader,
    private val botsRepository: BotRepository
) {
    suspend fun loadBotUsers(): List<GroupChatBot> {
        // The loader is called with false, and the second component of the returned pair is
        // ignored.
        val (users, _) = getTinderUsersInteractor.loadFilteredProfiles(false)
        val tinderUsers = users.filterIsInstance<User>().filter { it.isBot }
            .map { profile -> GroupChatBot(
                id = profile.profileId,
                name = profile.fullName,
                avatar = profile.avatarUrl,
                selected = false
            ) }

        // Profile bots take priority, so the bot repository is consulted only when this list is
        // empty.
        if (tinderUsers.isNotEmpty()) return tinderUsers

        // distinctBy keeps the first member for each user id.
        return botsRepository.getCurrentCallBot()?.distinctBy { it.profile.userId }
            ?.map { member ->
                GroupChatBot(
                    id = member.profile.userId,
                    name = member.profile.fullName,
                    avatar = member.profile.displayAvatar,
                    selected = false
                )
            }
            ?: emptyList()
    }
}
