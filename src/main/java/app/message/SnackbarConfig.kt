/*
 * Snackbar content made of optional text and icon, a required associate object, an optional action
 * resource and an optional secondary resource, with the chosen duration held separately in
 * durationValue.
 */
package app.message

import androidx.compose.material3.SnackbarDuration

class SnackbarConfig(
  override val text: String? = null,
  override val iconRes: Int? = null,
  val durationValue: SnackbarDuration,
  override val associate: Any,
  val actionRes: Int?,
  val secondaryRes: Int? = null
) : Snackbar {
  override val duration: SnackbarDuration get() = throw NullPointerException()
  val subtitle: CharSequence? = null
}
