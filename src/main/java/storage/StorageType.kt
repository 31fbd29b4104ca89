package storage

/** The files under this package name the app's one key-value storage. */
typealias StorageType = app.storage.StorageType
