/*
 * The name entry step. Its required titleSuffixRes becomes nameRes, and level is fixed to the name
 * highlight resource.
 */
package app.ixmerel

import app.candy.CandyDetail
import com.cytero.rolechat.R

data class Name(
  val step: CandyDetail,
  val titlePrefixRes: Int = R.string.common_empty_string,
  val titleHighlightRes: Int = R.string.candy_step_name_title_highlight,
  val titleSuffixRes: Int,
  val imagePromptPattern: String? = null,
  val botPromptPattern: String? = null,
  val isGirlfriendContent: Boolean,
) : ChatAppearance {
  override val nameRes: Int = titleSuffixRes
  override val icon: CandyDetail = step
  override val isCurrentPage: Boolean = isGirlfriendContent
  /**
   * weight and level ignore the title prefix and highlight arguments, and the prompt-derived emoji
   * and key are always null.
   */
  override val weight: Int = R.string.common_empty_string
  override val level: Int = R.string.candy_step_name_title_highlight
  override val emoji: String? = null
  override val key: String? = null
}
