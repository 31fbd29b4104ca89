/*
 * Wraps the exception from a failed remote config fetch as a ConfigResult.
 */
package app.core.config

data class Failure(
    val exception: Exception
) : ConfigResult
