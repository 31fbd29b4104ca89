package app.storage

import kotlinx.coroutines.flow.Flow

/**
 * One stored value under one key, made by [StorageFactory]. [read] gives the stored value, or the
 * default the storage was made with while nothing is stored; [observe] gives it now and after each
 * change. The other members are the names the callers read and write under.
 */
interface Storage<T> {
    fun read(): T?

    fun write(value: T?)

    fun clear()

    fun observe(): Flow<T?>

    fun get(): T? = read()

    fun set(value: T?) = write(value)

    fun load(): T? = read()

    fun save(value: T?) = write(value)

    fun asFlow(): Flow<T?> = observe()

    val flow: Flow<T?> get() = observe()
}
