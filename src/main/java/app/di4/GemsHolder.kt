/*
 * Wraps a GemsRepository and exposes it as a public property.
 */
package app.di4

import app.di.GemsRepository

class GemsHolder(val gemsRepository: GemsRepository)
