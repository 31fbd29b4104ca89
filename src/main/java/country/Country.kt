/*
 * Serializable, parcelable country pairing a code with a name; toString returns only the name.
 */
package country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Country(val code: CountryCode, val name: String) : Parcelable {

    override fun toString() = name
}
