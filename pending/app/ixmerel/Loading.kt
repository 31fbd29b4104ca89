/*
 * The loading step's ChatAppearance. It exposes titlePrefixRes as weight and the fixed loading
 * highlight resource as level, and it always has null emoji and key.
 */
package app.ixmerel

import app.candy.CandyDetail
import com.cytero.rolechat.R

data class Loading(
  val step: CandyDetail,
  val titlePrefixRes: Int,
  val titleHighlightRes: Int = R.string.candy_step_loading_title_highlight,
  val titleSuffixRes: Int = R.string.common_empty_string,
  val imagePromptPattern: String? = null,
  val botPromptPattern: String? = null,
  val isGirlfriendContent: Boolean
) : ChatAppearance {
  override val nameRes: Int = R.string.common_empty_string
  override val icon: CandyDetail = step
  override val isCurrentPage: Boolean = isGirlfriendContent
  override val weight: Int = titlePrefixRes
  /**
   * This is bound to the constant, not to titleHighlightRes, so overriding that argument does not
   * change level.
   */
  override val level: Int = R.string.candy_step_loading_title_highlight
  override val emoji: String? = null
  override val key: String? = null
}
