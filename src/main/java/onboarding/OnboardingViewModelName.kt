package onboarding

/** The name the onboarding host fragment gives its view model. */
typealias OnboardingViewModel = OnBoardingViewModel
