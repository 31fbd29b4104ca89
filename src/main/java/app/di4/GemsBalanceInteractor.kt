package app.di4

import app.di.GemsRepository

/**
 * Holds the gems repository only. It declares no methods.
 */
class GemsBalanceInteractor(
    private val gemsRepository: GemsRepository,
)
