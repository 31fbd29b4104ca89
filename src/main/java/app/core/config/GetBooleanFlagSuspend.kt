/*
 * Reads one remote config key as a strict boolean, falling back to false.
 */
package app.core.config

class GetBooleanFlagSuspend(
    private val repository: RemoteConfigRepository, private val key : String,

) {
    suspend operator fun invoke(
    ): Boolean {
        return try {
            // Only exact "true" or "false" parse; "1" or "TRUE" give false.
            repository.remoteConfig.getString(key).toBooleanStrictOrNull() ?: false
        } catch (ignored: Exception) {
            //default value
            false
        }
    }
}
