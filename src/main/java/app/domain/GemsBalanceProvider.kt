/*
 * Holds a GemsRepository and exposes it as a public property.
 */
package app.domain

import app.di.GemsRepository

class GemsBalanceProvider(
    val gemsRepository: GemsRepository
)
