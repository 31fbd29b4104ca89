package createbot.presets

import app.bot2.DescriptionPreset

/**
 * A preset's button text starts with its emojis and ends with its name (as `app/chat/ItemMergeFunction`
 * splits it: at the first letter).
 */
private val DescriptionPreset.nameStart get() = buttonText.indexOfFirst { it.isLetter() }.let { if (it < 0) buttonText.length else it }

/** The preset's name: its button text from the first letter on. */
val DescriptionPreset.shortDescription: String get() = buttonText.substring(nameStart)

/** The emojis before the preset's name. */
val DescriptionPreset.emojis: String get() = buttonText.substring(0, nameStart).trim()
