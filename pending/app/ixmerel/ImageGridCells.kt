/*
 * An image grid step that passes its prefix and highlight titles and both prompt patterns through
 * to ChatAppearance. singeColumnSpan is a layout flag that is held only as a constructor property
 * and is not part of the interface.
 */
package app.ixmerel

import app.candy.CandyDetail
import com.cytero.rolechat.R

data class ImageGridCells(
  val cells: List<PreferenceCell>,
  val singeColumnSpan: Boolean,
  val step: CandyDetail,
  val titlePrefixRes: Int,
  val titleHighlightRes: Int,
  val titleSuffixRes: Int = R.string.common_empty_string,
  val imagePromptPattern: String?,
  val botPromptPattern: String?,
  val isGirlfriendContent: Boolean,
) : ChatAppearance {
  override val nameRes: Int = R.string.common_empty_string
  override val icon: CandyDetail = step
  override val isCurrentPage: Boolean = isGirlfriendContent
  override val weight: Int = titlePrefixRes
  override val level: Int = titleHighlightRes
  override val emoji: String? = botPromptPattern
  override val key: String? = imagePromptPattern

}
