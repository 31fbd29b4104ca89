/*
 * Wraps a country code string for serialization and parceling; fromValue upper-cases its input,
 * but the constructor keeps it as given.
 */
package country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CountryCode(val value: String) : Parcelable {

    override fun toString(): String {
        return "CountryCode(value=$value)"
    }

    companion object {
        /**
         * Equality compares value exactly, so fromValue("gb") equals GB while CountryCode("gb")
         * does not.
         */
        fun fromValue(value: String): CountryCode {
            return CountryCode(value.uppercase())
        }

        val US = CountryCode("US")
        val CA = CountryCode("CA")
        val GB = CountryCode("GB")
    }
}
