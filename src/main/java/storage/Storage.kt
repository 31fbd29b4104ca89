package storage

/** The files under this package name the app's one key-value storage. */
typealias Storage<T> = app.storage.Storage<T>
