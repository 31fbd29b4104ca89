/*
 * Bundles an item's state with its title resource and optional bot and image prompts.
 */
package app.bot

import androidx.annotation.StringRes
import options.CandyItemState

data class PromptProperty(
    val state: CandyItemState,
    @param:StringRes val titleRes: Int,
    val botPrompt: String?,
    val imagePrompt: String?
)
