/*
 * Destination for "advanced_bot_description" that carries the prompt text.
 */
package app.destination

import app.model.screen.ScreenSourceBase

data class TeltaRioDescription(
    val prompt: String,
) : ScreenSourceBase(id = "advanced_bot_description")
