/*
 * Holds feed filter settings as an immutable value that can travel as an Android Parcelable or
 * through kotlinx serialization, with DEFAULT as the starting set.
 */
package app.systemcard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("com.cytero.rolechat.domain.entity.tinder.TinderFilterParams")
data class TinderFilterParams(
    val minAge: Int,
    val maxAge: Int,
    val onlyMyGender: Boolean? = null,
    val hideMale: Boolean = false,
    val hideFemale: Boolean = false,
    val hideOther: Boolean = false,
    val showAI: Boolean,
    val showPeople: Boolean,
    val peopleNearby: Boolean = false,
) : Parcelable {

    companion object {
        /**
         * Ages 18 to 100, AI profiles shown, people hidden, and no gender option set.
         */
        val DEFAULT = TinderFilterParams(
            minAge = 18,
            maxAge = 100,
            onlyMyGender = null,
            hideMale = false,
            hideFemale = false,
            hideOther = false,
            showAI = true,
            showPeople = false,
            peopleNearby = false
        )
    }

}
