package storage

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The persistent key-value storage factory, only under its qualifier: callers ask with
 * named(StorageType.PERSISTENT).
 */
val storageModule = module {
    single(named(StorageType.PERSISTENT)) { StorageFactory(StorageType.PERSISTENT) }
}
