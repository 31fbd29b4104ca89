/*
 * Finishes bot creation from the collected choices: it joins and logs the prompt parts, fills the
 * gender's description template with the user's name, creates the bot, records an analytics event
 * and resets navigation to Home, adding a chat when the bot is already saved. On any failure it
 * returns to the Relationship detail, clears the generating flag and rethrows.
 */
package app.bot

import android.util.Log
import app.analytics.AnalyticsEvent
import app.bot2.GreetingMode
import app.destination.Chat
import app.destination.Home
import app.detail.CandyDetail
import app.model.screen.ScreenOrigin
import kotlinx.coroutines.flow.first

suspend fun CandyCreateViewModel.generatePrompts() {
    try {
        val avatarPrompt = avatarPromptParts.values.joinToString(separator = "")
        val dialoguePrompt = dialoguePromptParts.values.joinToString(separator = "")
        Log.d("candy_log_tag", "Bot Avatar generation prompt: $avatarPrompt")
        Log.d("candy_log_tag", "Bot Dialogue generation prompt: $dialoguePrompt")
        val gender = selectedGender.first()
        val template = botTemplateRepository.source.getDescriptionTemplate(gender).trim()
        val fullName = userRepository.source.getUser(false).fullName
        // Each "[name]" in the template becomes the user's full name, e.g. "[name]'s pal" with
        // "Ann" gives "Ann's pal".
        val friendName = template.replace("[name]", fullName)
        // Throws when the loaded voice list has no selected voice
        var selectedVoiceId = (voicesState.value as? SuccessState)
            ?.voices
            ?.first { it.selected }
            ?.voice?.id

        // Casting the avatar URL to String throws if it is null or another type; only the first
        // four interests are kept.
        botRepository.createBot(
            botId = generationParams.id,
            avatar = avatarGenerator.state.avatarUrl.value as String,
            friendGender = gender.name,
            age = age,
            friendVoiceId = selectedVoiceId,
            friendInterests = interests.take(4),
            description = dialoguePrompt,
            isNsfw = isNsfw,
            isDraft = false,
            friendName = friendName,
            isNewFriend = true,
        )

        analytics.tracker.track(
            AnalyticsEvent(event = "create_bot_finished")
        )

        if (isBotSaved.value) {
            chatRepository.startChat(generationParams.friendId, ScreenOrigin.CREATION, GreetingMode.Default, true)
        }

        // Clearing the stack first leaves Chat directly above Home.
        navigator.replaceAll(Home(false, false))
        if (isBotSaved.value) {
            navigator.navigate(
                Chat(
                    friendId = generationParams.friendId,
                    messageGroupId = null,
                )
            )
        }
    } catch (e: Throwable) {
        currentDetail.value = CandyDetail.Relationship
        isGenerating.value = false
        throw e
    }
}
