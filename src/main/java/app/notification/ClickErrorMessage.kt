/*
 * Builds, only when invoked, the error text logged when a push click carries unusable data,
 * listing the received user id and the name or nickname.
 */
package app.notification

class ClickErrorMessage(
    val userId: Long?,
    val value: String?,
    val variant: Int,
) : () -> String {
    /**
     * Variant 1 labels the value as nickname; 0, 2 and any other value label it as name.
     * trimMargin strips each line up to and including the bar, e.g. "   |name = Ann" becomes "name
     * = Ann".
     */
    override fun invoke() = when (variant) {
        0 -> """
                    |Can't handle firebase notification click. 
                    |Received data: 
                    |user_id = $userId 
                    |name = $value 
                """.trimMargin()
        1 -> """
                    |Can't handle firebase notification click. 
                    |Received data: 
                    |user_id = $userId 
                    |nickname = $value 
                """.trimMargin()
        else -> """
                    |Can't handle firebase notification click. 
                    |Received data: 
                    |user_id = $userId 
                    |name = $value 
                """.trimMargin()
    }
}
