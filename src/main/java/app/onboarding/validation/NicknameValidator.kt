/*
 * Checks a nickname in a fixed order and returns the first failure message or ValidationSuccess.
 * The order is minimum length, emoji and symbols, maximum length, allowed characters, and finally
 * availability. The availability check suspends on NicknameChecker and runs only after every local
 * check passes.
 */
package app.onboarding.validation

import app.di4.NicknameChecker
import app.textfield.FailedState
import app.textfield.ValidationResult
import app.textfield.ValidationSuccess
import com.cytero.rolechat.R
import app.resources.StringManager

class NicknameValidator(
    private val stringManager: StringManager,
    private val checkNicknameInteractor: NicknameChecker
) {

    //Нельзя короткое имя, нельзя спецсимволы и эмоджи, пробелы.

    suspend fun validate(nickname: String?): ValidationResult {

        // Null is treated as too short. For example, "abc" has length 3 and fails here before any
        // other rule.
        if (nickname == null || nickname.length < MIN_NICKNAME_LENGTH) {
            return FailedState(
                stringManager.getString(
                    R.string.input_min_length_validation_error,
                    MIN_NICKNAME_LENGTH.toString()
                )
            )
        }

        nickname.forEach {
            // SURROGATE matches each half of characters outside the basic plane, such as most
            // emoji, and OTHER_SYMBOL matches symbols like ©.
            if (Character.getType(it) == Character.SURROGATE.toInt() || Character.getType(it) == Character.OTHER_SYMBOL.toInt()) {
                return FailedState(stringManager.getString(R.string.input_emoji_validation_error))
            }
        }

        if (nickname.length > MAX_NICKNAME_LENGTH) {
            return FailedState(
                stringManager.getString(
                    R.string.input_max_length_validation_error,
                    MAX_NICKNAME_LENGTH.toString()
                )
            )
        }

        // Only ASCII letters, digits and underscore pass, so spaces and dots fail here.
        if (!nickname.matches(NICKNAME_PATTERN)) {
            return FailedState(stringManager.getString(R.string.input_nickname_validation_error))
        }

        //Проверяем, что ник не занят
        if (!checkNicknameInteractor.checkNickname(nickname)) {
            return FailedState(stringManager.getString(R.string.on_boarding_nickname_taken_error_msg))
        }
        return ValidationSuccess
    }

    companion object {
        val NICKNAME_PATTERN = Regex("^[_A-Za-z0-9]*$")
        private const val MIN_NICKNAME_LENGTH = 4
        private const val MAX_NICKNAME_LENGTH = 35
    }
}
