/*
 * Builds the Gender enum serializer. The name arrays are matched to Gender.values() by position,
 * with null serial names so each entry keeps its own name. JSON decoding then also accepts the
 * listed alternatives, such as "male" or "MALE" for the first entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object GenderValuesProvider : () -> KSerializer<Gender>  {
    override operator fun invoke(): KSerializer<Gender> {
        return createAnnotatedEnumSerializer("com.cytero.rolechat.domain.entity.Gender", Gender.values(), arrayOfNulls(3), arrayOf(arrayOf(JsonNames("male", "MALE")), arrayOf(JsonNames("female", "FEMALE")), arrayOf(JsonNames("other", "OTHER"))), null)
    }
}
