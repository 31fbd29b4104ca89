/*
 * Holds the filter sheet's editable choices and save button state, as built by PreferencesLoader.
 */
package app.filter

import app.profile5.ButtonState
import app.gender.GenderSelectorState

data class Ready(
    val ageFrom: Int,
    val ageTo: Int,
    val genderSelectorState: GenderSelectorState,
    val showTo: ShowTo,
    val saveButton: ButtonState
)
