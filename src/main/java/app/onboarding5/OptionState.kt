/*
 * Pairs a LookingForOption with whether it is currently selected.
 */
package app.onboarding5

import app.profile4.LookingForOption

internal data class OptionState(val option: LookingForOption, val isSelected: Boolean)
