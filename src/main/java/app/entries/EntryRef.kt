package app.entries

/**
 * Names an [Entry] by its key.
 */
interface EntryRef {
    val key: Any?
}
