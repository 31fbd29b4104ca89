/*
 * Reports whether each of three milestone events is recorded, reading a Boolean from that event's
 * own Storage.
 */
package app.di

import eb.Storage

class UserEventChecker(
    val fiveMessagesSentEventStorage: Storage,
    val tenMessagesSentEventStorage: Storage,
    val powerUserEventStorage: Storage,
) {
    /**
     * A missing value reads as false, so an event counts as stored only when its storage holds
     * true.
     */
    suspend fun isFiveMessagesSentEventStored(): Boolean = fiveMessagesSentEventStorage.get<Boolean>() ?: false
    suspend fun isPowerUserEventStored(): Boolean = powerUserEventStorage.get<Boolean>() ?: false
    suspend fun isTenMessagesSentEventStored(): Boolean = tenMessagesSentEventStorage.get<Boolean>() ?: false
}
