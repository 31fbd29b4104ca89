/*
 * Result destination for a prompt, recording whether it is custom and its optional tag.
 */
package app.destination

import app.model.screen.ScreenSourceBase

data class WelraTroResult(
    val prompt: String,
    val isCustomPrompt: Boolean,
    val promptTag: String?,
) : ScreenSourceBase(id = "ai_avatar_result")
