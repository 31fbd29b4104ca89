package app.analytics4

/** The step results the onboarding steps hand to the navigator, under the names those steps use. */
object MessageReaction {
    /** The name step is done: the navigator's nickname event. */
    val NameStepCompleted: OnboardingEvent get() = NicknameNameChosenEvent.instance
}
