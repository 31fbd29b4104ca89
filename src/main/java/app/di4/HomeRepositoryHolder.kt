/*
 * Wraps one HomeRepository, exposed as a plain JVM field without getters.
 */
package app.di4

import app.di.HomeRepository

class HomeRepositoryHolder(
    @JvmField val homeRepository: HomeRepository
)
