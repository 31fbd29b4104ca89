/*
 * A chip list step that passes every appearance value straight through. weight takes
 * titlePrefixRes, level takes titleHighlightRes, emoji takes botPromptPattern and key takes
 * imagePromptPattern, while titleSuffixRes is not exposed through ChatAppearance.
 */
package app.ixmerel

import app.candy.CandyDetail
import com.cytero.rolechat.R

data class ChipCells(
  val cells: List<PreferenceCell>,
  val step: CandyDetail,
  val titlePrefixRes: Int,
  val titleHighlightRes: Int,
  val titleSuffixRes: Int = R.string.common_empty_string,
  val imagePromptPattern: String?,
  val botPromptPattern: String?,
  val isGirlfriendContent: Boolean
) : ChatAppearance {
  override val nameRes: Int = R.string.common_empty_string
  override val icon: CandyDetail = step
  override val isCurrentPage: Boolean = isGirlfriendContent
  override val weight: Int = titlePrefixRes

  override val level: Int = titleHighlightRes
  override val emoji: String? = botPromptPattern
  override val key: String? = imagePromptPattern
}
