/*
 * Starts a bot's greeting to a receiver by one of two routes picked by shouldAccessApi, then
 * tracks an analytics event for it. The API route builds a MakeBotWriteRequest, maps the
 * BotScenario to a ScenarioType and sends it through callApi. The other route has the chat
 * repository send the greeting directly and raises the greetingsSent count in the shared chat
 * state. Each route tracks its own event name, carrying the screen source and receiver id.
 */
package app.di4

import app.analytics.GeneralAnalyticEvent
import app.chat.state3.ChatStateHolder
import app.di.AnalyticsTracker
import app.di.BotRepository
import app.di.ChatRepository
import app.model.screen.ParcelableOrigin
import app.proto.MakeBotWriteRequest
import app.proto.ScenarioType
import app.ui.shared.callApi

class GreetingSender(
    val chatsRepository: ChatRepository,
    val statsRepository: AnalyticsTracker,
    val botRepository: BotRepository,
    val chatStatsRepository: ChatStateHolder,
) {

    suspend fun sendGreeting(receiverId: Long, screenSource: ParcelableOrigin, scenario: BotScenario, shouldAccessApi: Boolean) {
        if (shouldAccessApi) {
            sendGreetingRequest(receiverId, screenSource, scenario)
        } else {
            sendGreetingMessage(receiverId, screenSource, scenario)
        }
    }

    private suspend fun sendGreetingRequest(
        receiverId: Long,
        screenSource: ParcelableOrigin,
        scenario: BotScenario
    ) {
        // The receiver id goes into the request as a decimal string; the when has no else branch,
        // so any new BotScenario value will not compile until it is mapped here.
        val request = MakeBotWriteRequest.newBuilder().apply {
            this.receiverId = receiverId.toString()
            this.scenario =
                when (scenario) {
                    BotScenario.Onboarding -> ScenarioType.SCENARIO_ONBOARDING
                    BotScenario.Default -> ScenarioType.SCENARIO_DEFAULT
                }
        }.build()

        callApi("api.botsStub.makeBotWrite") {
            botRepository.makeBotWrite(request)
        }
        // Tracked after the callApi block, with the receiver id as a Long rather than the
        // request's string.
        val event = GeneralAnalyticEvent(
            "greeting_message_requested", mapOf(
                "source" to screenSource.name,
                "receiver_id" to receiverId,
            )
        )
        statsRepository.trackEvent(event)
    }

    private suspend fun sendGreetingMessage(
        receiverId: Long,
        screenSource: ParcelableOrigin,
        scenario: BotScenario
    ) {
        // Only Onboarding sets the flag; Default passes false.
        val isOnboarding = scenario == BotScenario.Onboarding
        chatsRepository.sendGreetingMessage(receiverId, isOnboarding)

        // Replaces the whole state value with a copy in which only greetingsSent grows by one, so
        // every other field keeps its current value.
        chatStatsRepository.state.value = with(chatStatsRepository.state.value) {
            copy(
                greetingsSent = greetingsSent + 1,
            )
        }
        val event = GeneralAnalyticEvent(
            "greeting_message_sent", mapOf(
                "source" to screenSource.name,
                "receiver_id" to receiverId,
            )
        )
        statsRepository.trackEvent(event)
    }
}
