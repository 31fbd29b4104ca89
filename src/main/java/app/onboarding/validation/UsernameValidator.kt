/*
 * Checks a display name locally and returns the first failure message or ValidationSuccess. The
 * checks run in order: emoji and symbols, then length from 2 to 24, then the character pattern.
 */
package app.onboarding.validation

import app.textfield.FailedState
import app.textfield.ValidationResult
import app.textfield.ValidationSuccess
import com.cytero.rolechat.R
import app.resources.StringManager

class UsernameValidator(private val stringManager: StringManager) {

    fun validate(name: String): ValidationResult {

        // This runs before the length checks, so a name made only of emoji reports the emoji error
        // even when it is too short.
        name.forEach {
            if (Character.getType(it) == Character.SURROGATE.toInt() || Character.getType(it) == Character.OTHER_SYMBOL.toInt()) {
                return FailedState(stringManager.getString(R.string.input_emoji_validation_error))
            }
        }

        if (name.length < MIN_USERNAME_LENGTH) {
            return FailedState(
                stringManager.getString(
                    R.string.input_min_length_validation_error,
                    MIN_USERNAME_LENGTH.toString()
                )
            )
        }

        if (name.length > MAX_USERNAME_LENGTH) {
            return FailedState(
                stringManager.getString(
                    R.string.input_max_length_validation_error,
                    MAX_USERNAME_LENGTH.toString()
                )
            )
        }

        if (!name.matches(USERNAME_PATTERN)) {
            return FailedState(stringManager.getString(R.string.input_username_validation_error))
        }

        return ValidationSuccess
    }

    companion object {
        /**
         * Unlike the nickname pattern, this also allows whitespace and dots, so "a b.c" passes.
         * The empty string matches the pattern but has already been rejected by the minimum length
         * check.
         */
        val USERNAME_PATTERN = Regex("^[\\s._A-Za-z0-9]*$")
        private const val MIN_USERNAME_LENGTH = 2
        private const val MAX_USERNAME_LENGTH = 24
    }
}
