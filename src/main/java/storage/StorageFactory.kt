package storage

/** The files under this package name the app's one key-value storage. */
typealias StorageFactory = app.storage.StorageFactory
