/*
 * Sets the bot's generation step to 6; on success it flags the bot saved and advances after one
 * second, otherwise it only clears loading.
 */
package app.bot

import app.domain.entity.CandyBot
import app.model.screen.ScreenOrigin
import kotlinx.coroutines.delay

suspend fun CandyCreateViewModel.waitAndRefresh() {
    val result = botService.updateGenerationStep(
        candyBot = CandyBot(
            botId = generationParams.id,
            generationStep = 6,
        ),
        screenOrigin = ScreenOrigin.CREATION,
    )

    if (result.isSuccess) {
        // generatePrompts reads this flag to decide whether to open a chat.
        isBotSaved.value = true
        delay(timeMillis = 1000L)
        nextStep()
    } else {
        isLoading.value = false
    }
}
