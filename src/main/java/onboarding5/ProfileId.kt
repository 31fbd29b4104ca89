package onboarding5

/** The interests step that its view model (app.di6.InterestsViewModel) submits when the interests are saved. */
class ProfileId(val fragment: InterestsStepFragment)
