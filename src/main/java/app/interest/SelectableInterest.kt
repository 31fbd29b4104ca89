package app.interest

import app.di.Interested

/** One interest chip: the interest and whether the user has it chosen. */
data class SelectableInterest(val interest: Interested, val isSelected: Boolean)
