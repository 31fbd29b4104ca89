package app.textfield

/** The outcome of checking an input: [ValidationSuccess] or a [FailedState] with its message. */
abstract class ValidationResult

/** The input passed every check. */
object ValidationSuccess : ValidationResult() {
    override fun toString(): String = "Success"
}
