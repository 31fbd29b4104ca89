package app.copilot

import app.chat6.ChatsRepositoryHolder3
import app.chat6.ChatsRepositoryHolder6
import app.di4.BotsUseCase
import org.koin.dsl.module

/**
 * What the chat factory (app/chat4 ServiceDefinitions, case 27) hands the chat's goals and copilot
 * controllers: the goal's bot lookup, the goals dialog's auto-open history, the copilot's metadata
 * writer and the actions already invoked in this run.
 */
val chatGoalsModule = module {
    factory { BotsUseCase(get(), get()) }
    factory { ChatsRepositoryHolder6(get()) }
    factory { ChatsRepositoryHolder3(get()) }
    factory { ChatsRepositoryHolder(get()) }
    single { CopilotInvokedActionsRepository() }
    factory { CopilotInvokedActionsState(get()) }
    factory { InvokedActionsHolder(get()) }
}
