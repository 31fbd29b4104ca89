package app.di4

/** The push and deep-link files name the signed-in check's holder so. */
typealias AuthRepositoryHolder = AuthRepositoryHolder2
