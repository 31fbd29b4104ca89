/*
 * Row model for one preset: the source item, its display title and emoji, and whether it is
 * selected.
 */
package createbot.presets

import app.bot2.DescriptionPreset

data class Preset(
    val item: DescriptionPreset,
    val title: String,
    val emoji: String,
    val isSelected: Boolean,
)
