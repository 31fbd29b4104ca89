/*
 * Registers My bots' view model, with most of its dependencies resolved by type from other
 * modules. Several are instead built inline around a resolved repository, so each view model gets
 * its own fresh wrappers and those wrapper types need no definitions here. Every plain get() must
 * have a definition somewhere in the loaded modules, or resolving the view model throws.
 */
package app.bots

import app.di4.BotDuplicateTracker
import app.di4.BotsRepositoryUser
import app.di4.ChatbotDeletedStatsTracker
import app.di4.ChatbotEditClickedStatsTracker
import app.di4.ChatbotFinishCreationStatsTracker
import app.di4.StatsRepositoryCarrier
import app.domain.GemsBalanceProvider
import app.startup.BotsHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * My bots' part of the profile's Koin table (app/compose/KoinModuleLambda): the view model, which
 * takes the profile's id as its first parameter (0 for the user's own bots).
 */
val customBotsModule = module {
    // it[0] is the profile id the caller passes with parametersOf; it is cast to the parameter's
    // type, so a missing or mistyped value throws on resolution.
    viewModel {
        // Named arguments bind each dependency to its parameter, so inline wrappers and plain
        // get() calls can be mixed in any order.
        CustomBotsViewModel(
            currentUserId = it[0],
            getCustomBotsInteractor = get(),
            deleteOblaRixInteractor = BotsRepositoryUser(get()),
            chatbotProfileClickedInteractor = StatsRepositoryCarrier(get()),
            chatbotDeletedStatsInteractor = ChatbotDeletedStatsTracker(get()),
            chatbotEditClickedStatsInteractor = ChatbotEditClickedStatsTracker(get()),
            chatbotCreateButtonClickedStatsInteractor = get(),
            chatbotFinishCreationStatsInteractor = ChatbotFinishCreationStatsTracker(get()),
            getCurrentProfileInteractor = get(),
            generateProfileLinkInteractor = get(),
            toastManager = get(),
            router = get(),
            sendChatClickedStatsInteractor = get(),
            sendTotalSharesInteractor = get(),
            createOblaRixInteractor = BotsHolder(get()),
            updateOblaRixInteractor = get(),
            updateBotAvatarInteractor = get(),
            loadImageHelper = get(),
            sendDuplicateChatBotStatsInteractor = BotDuplicateTracker(get()),
            gemsManager = get(),
            sendGreetingMessageInteractor = get(),
            getListOfChatsInteractor = get(),
            isFeatureEnabledInteractor = get(),
            getGemsTransactionsFlowInteractor = GemsBalanceProvider(get()),
            defaultErrorHandler = get(),
        )
    }
}
