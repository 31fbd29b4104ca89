/*
 * Wraps one BotGiftRepository instance so it can be passed as a holder.
 */
package app.gifts

import app.di.BotGiftRepository

class GiftsRepositoryHolder(
    val giftsRepository: BotGiftRepository
)
