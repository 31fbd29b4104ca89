/*
 * A validation result carrying an error message. Equality, hash and text form all come from the
 * message alone, so equal messages make equal results.
 */
package app.textfield

class FailedState constructor(val errorMessage: String) : ValidationResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FailedState) {
            return false
        }
        if (errorMessage != other.errorMessage) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return errorMessage.hashCode()
    }

    override fun toString(): String {
        return "Failed(errorMessage=$errorMessage)"
    }
}
