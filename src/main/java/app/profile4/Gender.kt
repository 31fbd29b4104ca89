package app.profile4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A profile's or a bot's gender. It serializes through GenderValuesProvider's serializer, which
 * also reads the lower-case names; GenderParser holds the Java-facing companion members.
 */
@Serializable(with = GenderSerializer::class)
enum class Gender {
    MALE,
    FEMALE,
    OTHER;

    companion object {
        @JvmField
        val lazySerializer: Lazy<KSerializer<Gender>> = lazy(LazyThreadSafetyMode.PUBLICATION, GenderValuesProvider)

        /** Case-insensitive; null stays null and any other name is OTHER. */
        @JvmStatic
        fun parseGender(gender: String?): Gender? = GenderParser.parseGender(gender)
    }
}

/** Gender's serializer, built once by GenderValuesProvider. */
object GenderSerializer : KSerializer<Gender> by Gender.lazySerializer.value
