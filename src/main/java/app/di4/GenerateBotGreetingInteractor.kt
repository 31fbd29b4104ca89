package app.di4

import app.di.BotRepository
import app.profile4.Gender

/** A greeting written by the server for a character of [Gender] (`Bots/GenerateGreeting`). */
class GenerateBotGreetingInteractor(private val botsRepository: BotRepository) {
    suspend fun call(gender: Gender): String = botsRepository.generateGreeting(gender)
}
