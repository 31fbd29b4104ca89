/*
 * Wraps the injected home repository and exposes it as a read-only property.
 */
package app.di4

import app.di.HomeRepository

class HomeRepositoryHolder2(val homeRepository: HomeRepository)
