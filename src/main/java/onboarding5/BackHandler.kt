package onboarding5

/** Held by the interests step for its [fragment]; the step calls nothing on it. */
class BackHandler(val fragment: InterestsStepFragment)
