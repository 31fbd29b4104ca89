package app.core.config

/** Where the remote config load stands: still at defaults, loading, loaded or failed. */
sealed interface ConfigResult

/** Nothing fetched yet: flags read as their defaults. */
data object ConfigDefaultValue : ConfigResult

/** A fetch is running. */
data object InProgress : ConfigResult
