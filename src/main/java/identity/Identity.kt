/*
 * Holds optional user and device ids with a map of string user properties; the secondary
 * constructor takes the map first.
 */
package identity

data class Identity(
    val userId: String?,
    val deviceId: String?,
    val userProperties: Map<String, String>
) {

    constructor(
        userProperties: Map<String, String>,
        userId: String?,
        deviceId: String?
    ) : this(userId, deviceId, userProperties)
}
