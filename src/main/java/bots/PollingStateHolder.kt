package bots

/** The greeting scenario, under the name the create-bot wizard uses. */
typealias PollingStateHolder = app.di4.BotScenario
