package app.di

/** The files under this package name the one auth repository so. */
typealias AuthRepository = app.auth.AuthRepository
