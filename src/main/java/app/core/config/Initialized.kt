/*
 * Success state of a remote config fetch, carrying a list of tests.
 */
package app.core.config

data class Initialized(
    val abTests : List<Any>
) : ConfigResult
