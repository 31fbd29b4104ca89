package app.entries

/**
 * An entry kept under a key; `PredicateAdapter` matches entries against an [EntryRef] by key.
 */
interface Entry {
    val key: Any?
}
