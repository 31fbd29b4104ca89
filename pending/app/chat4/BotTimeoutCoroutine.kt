/*
 * Runs ChatStats's timeout check on each emission of timeoutTicks.
 */
package app.chat4

internal suspend fun UserPreferences.collectBotTimeouts() {
    timeoutTicks.collect(ChatStats(this))
}
