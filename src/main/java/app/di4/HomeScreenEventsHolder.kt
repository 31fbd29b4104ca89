/*
 * Holds a SharedEventHolder, exposed read-only as homeScreenEventsRepository, and adds no
 * behavior.
 */
package app.di4

import app.di.SharedEventHolder

class HomeScreenEventsHolder(val homeScreenEventsRepository: SharedEventHolder)
