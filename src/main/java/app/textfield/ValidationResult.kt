package app.textfield

/** The outcome of checking an input: [ValidationSuccess] or a [FailedState] with its message. */
sealed class ValidationResult

/** The input passed every check. */
object ValidationSuccess : ValidationResult() {
    override fun toString(): String = "Success"
}

/** The name the onboarding name step gives a passed check. */
typealias ValidInput = ValidationSuccess
