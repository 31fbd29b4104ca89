/*
 * Avatar is a candy step holding an optional avatar string, and it maps its constructor values
 * onto ChatAppearance. The icon comes from step, isCurrentPage from isGirlfriendContent and weight
 * from titlePrefixRes, while the other overrides stay fixed.
 */
package app.ixmerel

import app.candy.CandyDetail
import com.cytero.rolechat.R

data class Avatar(
  val step: CandyDetail,
  val avatar: String?,
  val titlePrefixRes: Int,
  val titleHighlightRes: Int = R.string.common_empty_string,
  val titleSuffixRes: Int = R.string.common_empty_string,
  val imagePromptPattern: String? = null,
  val botPromptPattern: String? = null,
  val isGirlfriendContent: Boolean
) : ChatAppearance {
  override val nameRes: Int = R.string.common_empty_string
  override val icon: CandyDetail = step
  override val isCurrentPage: Boolean = isGirlfriendContent
  override val weight: Int = titlePrefixRes
  override val level: Int = R.string.common_empty_string
  /**
   * emoji and key stay null even when prompt patterns are passed in.
   */
  override val emoji: String? = null
  override val key: String? = null

}
