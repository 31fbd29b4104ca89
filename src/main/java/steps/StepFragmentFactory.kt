package steps

/** What the onboarding pager adapter builds each step's fragment in (OnboardingAdapter mode 1). */
class StepFragmentFactory
