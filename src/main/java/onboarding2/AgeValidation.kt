package onboarding2

/** What the age step makes of the entered age. */
sealed class AgeValidationResult {
    object Valid : AgeValidationResult()
    object TooSmall : AgeValidationResult()
    object TooBig : AgeValidationResult()
    object Missing : AgeValidationResult()
}

/** The ages the app takes: 18 to 100 (the range of the app's age filters). */
internal fun validateAgeInput(age: Int?): AgeValidationResult = when {
    age == null -> AgeValidationResult.Missing
    age < 18 -> AgeValidationResult.TooSmall
    age > 100 -> AgeValidationResult.TooBig
    else -> AgeValidationResult.Valid
}
