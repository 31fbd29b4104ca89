package bot.setup

/** The greeting step's report of the greeting the user kept, under the name the step uses. */
typealias SendBotGreetingChosenStatsInteractor = GreetingEventSender
