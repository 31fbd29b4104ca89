/*
 * Carries an optional gender and two optional names, all defaulting to null. It travels as a
 * Parcelable or through serialization, where only gender has a stored child serializer.
 */
package app.profile4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserData(
    val gender: Gender? = null,
    val name: String? = null,
    val friendName: String? = null,
): Parcelable {
    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(Gender.serializer(), null, null)
    }
}
