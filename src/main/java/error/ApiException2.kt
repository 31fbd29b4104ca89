/*
 * Base exception that carries an optional API error, request id and HTTP status, with the message
 * taken from the API error by default. Subclasses supply the error type. Equality and hashing
 * compare those three values plus the message. The text form puts a request-id line before the
 * standard exception text when an id is present.
 */
package error

import com.stripe.android.core.StripeError as ApiError
import java.util.Objects

internal abstract class ApiException2(
    val apiError: ApiError? = null,
    val requestId: String? = null,
    val statusCode: Int = 0,
    cause: Throwable? = null,
    message: String? = apiError?.message
) : Exception(message, cause) {

    /**
     * True only for statuses 400 through 499, so the default of 0 gives false.
     */
    internal val clientError: Boolean = statusCode in 400..499

    internal abstract fun errorType(): String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiException2) return false
        return apiError == other.apiError &&
                requestId == other.requestId &&
                statusCode == other.statusCode &&
                message == other.message
    }

    override fun hashCode(): Int {
        return Objects.hash(apiError, requestId, statusCode, message)
    }

    override fun toString(): String {
        return listOfNotNull(requestId?.let { "Request-id: $it" }, super.toString())
            .joinToString("\n")
    }

    internal companion object {

        const val DEFAULT_CODE: Int = 0
    }
}
