package app.di4

/** Which greeting a character writes first: the onboarding one or the ordinary one. */
enum class BotScenario {
    Onboarding,
    Default,
}
