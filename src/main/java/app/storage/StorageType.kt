package app.storage

/** Where a [StorageFactory]'s values live: on disk, kept across restarts, or only in memory. */
enum class StorageType {
    PERSISTENT,
    IN_MEMORY,
}
