/*
 * A description grid step whose ChatAppearance carries the prefix and highlight title resources
 * and the bot prompt pattern in emoji.
 */
package app.ixmerel

import app.candy.CandyDetail
import com.cytero.rolechat.R

data class DescriptionGridCells(
  val cells: List<PreferenceCell>,
  val step: CandyDetail,
  val titlePrefixRes: Int,
  val titleHighlightRes: Int,
  val titleSuffixRes: Int = R.string.common_empty_string,
  val imagePromptPattern: String? = null,
  val botPromptPattern: String?,
  val isGirlfriendContent: Boolean
) : ChatAppearance {
  override val nameRes: Int = R.string.common_empty_string
  override val icon: CandyDetail = step
  override val isCurrentPage: Boolean = isGirlfriendContent
  override val weight: Int = titlePrefixRes
  override val level: Int = titleHighlightRes
  override val emoji: String? = botPromptPattern
  /**
   * key is always null, even when imagePromptPattern is given.
   */
  override val key: String? = null
}
