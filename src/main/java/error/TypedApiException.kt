/*
 * Wraps a cause as an API exception with status 0 and the cause's message; a null type reports
 * "unknown".
 */
package error

internal class TypedApiException(
    private val errorType: String?,
    cause: Throwable
) : ApiException2(
    apiError = null,
    requestId = null,
    statusCode = DEFAULT_CODE,
    cause = cause,
    message = cause.message
) {

    override fun errorType(): String {
        return errorType ?: "unknown"
    }
}
