/*
 * Holds the entry store given as additionalProfilePreferencesRepository.
 */
package app.di4

import app.di.EntryStore

class ProfilePreferencesHolder(
    val additionalProfilePreferencesRepository: EntryStore,
)
