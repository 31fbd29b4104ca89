/*
 * Clothing chip cells, grouped by category, presented as a ChatAppearance whose defaults come from
 * the male clothing title resources and the "dressed like %s" image prompt.
 */
package app.ixmerel

import app.candy.CandyDetail
import com.cytero.rolechat.R

data class CategorizedChipCells(
  val cells: List<PreferenceCell>,
  val step: CandyDetail,
  val titlePrefixRes: Int = R.string.candy_step_clothing_title_prefix_male,
  val titleHighlightRes: Int = R.string.candy_step_clothing_title_highlight,
  val titleSuffixRes: Int = R.string.common_empty_string,
  val imagePromptPattern: String? = "dressed like %s\n",
  val botPromptPattern: String? = null,
  val isGirlfriendContent: Boolean
) : ChatAppearance {

  override val nameRes: Int = R.string.common_empty_string
  override val icon: CandyDetail = step
  override val isCurrentPage: Boolean = isGirlfriendContent
  /**
   * weight, level and key are bound to the same constants as the default arguments, not to the
   * constructor values, so passing other titles or patterns leaves these overrides unchanged.
   */
  override val weight: Int = R.string.candy_step_clothing_title_prefix_male

  override val level: Int = R.string.candy_step_clothing_title_highlight
  override val emoji: String? = null
  override val key: String? = "dressed like %s\n"
}
