/*
 * Parcelable session marker carrying an id, checked by the session closer.
 */
package app.session

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Owner(val id: String) : InterestsUiState, Parcelable
