/*
 * Maps the age check result to view model effects: a valid age is stored, and an out-of-range age
 * disables the button and shows a message.
 */
package onboarding2

import com.cytero.rolechat.R

internal suspend fun OnboardingViewModel.validateAge(age: Int?) {
    when (validateAgeInput(age)) {
        is AgeValidationResult.Valid -> age?.let { updateAge(it) }

        is AgeValidationResult.TooSmall -> {
            stateFlow.value =
                ButtonState(isEnabled = false, type = ButtonType.AgeRestricted)
            stateHolder.showError(stringManager.getString(R.string.on_boarding_step_age_small_error))
        }

        is AgeValidationResult.TooBig -> {
            stateFlow.value =
                ButtonState(isEnabled = false, type = ButtonType.AgeRestricted)
            stateHolder.showError(stringManager.getString(R.string.on_boarding_step_age_big_error))
        }

        is AgeValidationResult.Missing -> {
            // This local age shadows the parameter, so missing input sends an empty error.
            val age = ""
            stateHolder.showError(age)
        }
    }
}
