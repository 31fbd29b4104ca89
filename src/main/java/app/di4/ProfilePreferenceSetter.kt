/*
 * Puts any value into the entry store's entries under the preference's key, with no type check.
 */
package app.di4

import app.di.EntryStore
import app.profile4.ProfilePreference

class ProfilePreferenceSetter(@JvmField val additionalProfilePreferencesRepository: EntryStore) {

    fun setPreference(preference: ProfilePreference, value: Any) {
        additionalProfilePreferencesRepository.entries[preference.key] = value
    }

}
