package app.di

/** The user's gems, as its callers name the repository: the balance, rewards, transactions and checkout. */
typealias GemsRepository = RepositoryProvider
