/*
 * Relationship emoji grid cells. The title defaults come from the relationship highlight and
 * suffix resources, and the same constants are bound into ChatAppearance.
 */
package app.ixmerel

import app.candy.CandyDetail
import com.cytero.rolechat.R

data class EmojiGridCells(
  val cells: List<PreferenceCell>,
  val step: CandyDetail,
  val titlePrefixRes: Int = R.string.common_empty_string,
  val titleHighlightRes: Int = R.string.candy_step_relationship_title_highlight,
  val titleSuffixRes: Int = R.string.candy_step_relationship_title_suffix,
  val imagePromptPattern: String? = null,
  val botPromptPattern: String?,
  val isGirlfriendContent: Boolean
) : ChatAppearance {
  /**
   * nameRes, weight and level use fixed resources, so custom title arguments do not reach these
   * overrides.
   */
  override val nameRes: Int = R.string.candy_step_relationship_title_suffix
  override val icon: CandyDetail = step
  override val isCurrentPage: Boolean = isGirlfriendContent
  override val weight: Int = R.string.common_empty_string
  override val level: Int = R.string.candy_step_relationship_title_highlight
  /**
   * Only emoji follows a constructor value, the required botPromptPattern.
   */
  override val emoji: String? = botPromptPattern
  override val key: String? = null
}
