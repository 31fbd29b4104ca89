/*
 * Fetches a page of custom bots for a single user id.
 */
package app.di4

import app.di.BotRepository
import app.di.ProfileRepository

class BotIdUpdater(
     val botsRepository: BotRepository,
     val profilesRepository: ProfileRepository,
) {

    suspend fun updateBotId(newBotId: Long?, hide:  Boolean) : PagedBots {
        // A null newBotId falls back to the current profile's userId; hide is passed through
        // unchanged.
        val id = newBotId ?: profilesRepository.fetchCurrentProfile(false).userId
        return botsRepository.getCustomBots(id, hide)
    }
}
