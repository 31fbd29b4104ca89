package onboarding

/**
 * The qualifier of the Koin scope "OnboardingScopeId" that lives while onboarding runs: its steps'
 * view models share the wizard state and the onboarding navigator through it.
 */
class OnboardingScope
