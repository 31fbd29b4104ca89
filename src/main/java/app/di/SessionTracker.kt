package app.di

import app.storage.Storage

// Only the sessions amount storage is kept; the other two storages are accepted but not used.
class SessionTracker(
    private val sessionsAmountStorage: Storage<Int>,
    firstVideoBeenRecorded: Storage<Boolean>,
    templatesChosenAmountStorage: Storage<Int>
) {
    /**
     * Holds -1 until the first refreshSessionCount call.
     */
    private var sessionsAmount = -1
    suspend fun refreshSessionCount() {
        val amount = sessionsAmountStorage.read()
        // A null read becomes 0; a non-Int value throws ClassCastException.
        sessionsAmount = amount as Int? ?: 0
        System.currentTimeMillis()
    }
}
