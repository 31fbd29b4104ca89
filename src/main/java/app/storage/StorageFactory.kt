/*
 * Hands out single-value Storage objects whose backing depends on the factory's type. Persistent
 * ones encode each value as JSON into one private shared-preferences file; in-memory ones put it
 * in a map in the companion object, which every in-memory storage shares. Both go through
 * BaseStorage, which falls back to the default while nothing is stored and mirrors each write into
 * a state flow for observers. The preferences and each serializer are resolved lazily, so building
 * a storage touches neither the context nor serialization.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.ConcurrentHashMap

/**
 * Makes the app's key-value [Storage]s. A [StorageType.PERSISTENT] factory keeps each value as
 * JSON in the app's shared preferences, so it survives a restart; an [StorageType.IN_MEMORY]
 * factory keeps it for the life of the process.
 */
class StorageFactory(private val type: StorageType) : KoinComponent {

    private val context: Context by inject()

    /**
     * Opened on the first persistent read or write; every persistent factory uses this same file.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The type parameter shadows the factory's field, so the when reads this.type for the backing,
     * and the class only picks the serializer.
     */
    fun <T> storage(type: Class<T>, key: String, default: T?): Storage<T> =
        when (this.type) {
            StorageType.PERSISTENT -> PersistentStorage(key, default, { json.serializersModule.serializer(type) }) { prefs }
            StorageType.IN_MEMORY -> MemoryStorage(key, default)
        }

    fun <T> create(type: Class<T>, key: String, default: T?): Storage<T> = storage(type, key, default)

    fun <T> getStorage(type: Class<T>, key: String, default: T?): Storage<T> = storage(type, key, default)

    private abstract class BaseStorage<T>(private val default: T?) : Storage<T> {
        // Seeded with read() on first use, so observers start from the stored value or the
        // default.
        private val state by lazy { MutableStateFlow(read()) }

        abstract fun stored(): T?

        abstract fun store(value: T?)

        // An absent value lets the default show through; with a null default, read gives null.
        override fun read(): T? = stored() ?: default

        // Stores first, then re-reads, so the flow carries what read gives (the default after
        // storing null), not the raw argument.
        override fun write(value: T?) {
            store(value)
            state.value = read()
        }

        // Clearing removes the key, and observers then get the default.
        override fun clear() = write(null)

        override fun observe(): Flow<T?> = state
    }

    private class PersistentStorage<T>(
        private val key: String,
        default: T?,
        serializer: () -> KSerializer<*>,
        private val prefs: () -> SharedPreferences,
    ) : BaseStorage<T>(default) {
        // Looked up on first use, so a storage is made before its type's serializer is needed.
        @Suppress("UNCHECKED_CAST")
        private val serializer by lazy { serializer() as KSerializer<T> }

        override fun stored(): T? =
            prefs().getString(key, null)?.let { json.decodeFromString(serializer, it) }

        override fun store(value: T?) {
            val editor = prefs().edit()
            if (value == null) editor.remove(key) else editor.putString(key, json.encodeToString(serializer, value))
            // commit writes synchronously before returning.
            editor.commit()
        }
    }

    /**
     * Values are kept as objects, so no serializer is used; the key alone picks the slot, so
     * in-memory storages with the same key see each other's values.
     */
    private class MemoryStorage<T>(private val key: String, default: T?) : BaseStorage<T>(default) {
        @Suppress("UNCHECKED_CAST")
        override fun stored(): T? = memory[key] as T?

        override fun store(value: T?) {
            // ConcurrentHashMap holds no null values, so null removes the key instead.
            if (value == null) memory.remove(key) else memory[key] = value
        }
    }

    private companion object {
        const val PREFS_NAME = "app_storage"
        /**
         * Stored JSON with fields the target class lacks still decodes.
         */
        val json = Json { ignoreUnknownKeys = true }
        val memory = ConcurrentHashMap<String, Any>()
    }
}
