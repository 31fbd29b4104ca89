package app.di4

import app.bot2.GalleryImage
import app.di.BotRepository

/** The images of a bot's gallery (`Bots/GetGallery`). */
class GetIxnoNoInteractor(val botsRepository: BotRepository) {
    suspend fun getGallery(botId: Long): List<GalleryImage> = botsRepository.getGallery(botId.toString())
}
