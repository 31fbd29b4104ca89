package app.session

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The local analytics session as a view model that only observes it: closing it releases nothing. */
@Parcelize
internal data object ChatToolbarBindingImpl : InterestsUiState, Parcelable
