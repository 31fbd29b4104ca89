package storage

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The two key-value storage factories, each only under its qualifier: callers ask with
 * named(StorageType.PERSISTENT) or named(StorageType.IN_MEMORY).
 */
val storageModule = module {
    single(named(StorageType.PERSISTENT)) { StorageFactory(StorageType.PERSISTENT) }
    single(named(StorageType.IN_MEMORY)) { StorageFactory(StorageType.IN_MEMORY) }
}
