package app.di4

/** The Koin scope a definition resolves its dependencies from. */
typealias Scope = org.koin.core.scope.Scope
