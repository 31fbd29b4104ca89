/*
 * Feeds each emitted text into validateAge; non-numeric text is passed as null.
 */
package onboarding2

internal suspend fun OnboardingViewModel.collectTextFlow(): Unit =
    stateHolder.textFlow.collect { text ->
        validateAge(text.toIntOrNull())
    }
