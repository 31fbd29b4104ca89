package app.cache

import app.storage.Storage

/**
 * The stored value while [isValid] holds for it; otherwise the value [fetch] gives, which is then
 * stored. A fetch that gives null leaves the storage as it was.
 */
suspend fun <T> Storage<T>.fetch(isValid: (T) -> Boolean, fetch: suspend () -> T?): T? {
    load()?.takeIf(isValid)?.let { return it }
    return fetch()?.also { save(it) }
}
