package app.proto

import app.storage.Storage

/**
 * The stored value while [predicate] holds for it; otherwise (nothing stored, or a value that
 * fails [predicate]) the value [producer] gives, which is stored. A failing producer leaves the
 * stored value as it was.
 */
suspend fun <A : Any> Storage<A>.retryUntilMatched(predicate: A.() -> Boolean, producer: suspend () -> A): A {
    val cached = read()
    if (cached != null && cached.predicate()) {
        return cached
    }
    val fresh = producer()
    write(fresh)
    return fresh
}
