/*
 * Holds one onboarding entry: a profile, a bot, a gender category and an anime flag. It is both
 * Parcelable and serialized by OnboardingBotSerializer, which builds it through the secondary
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.bot2

import android.os.Parcelable
import app.profile4.Gender
import app.profile4.Profile
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Parcelize
@Serializable(with = OnboardingBotSerializer::class)
data class OnboardingBot(
    val profile: Profile,
    val bot: Bot,
    val genderCategory: Gender,
    val isAnime: Boolean,
) : Parcelable {
    // Used by the serializer; fails unless all four fields were read
    constructor(
        seen1: Int,
        profile: Profile?,
        bot: Bot?,
        genderCategory: Gender?,
        isAnime: Boolean,
    ) : this(
        kotlin.run {
            // seen1 keeps one bit per field in declaration order, so 15 (0b1111) means all four
            // were read; for example 0b1011 lacks genderCategory and throws. The check runs in the
            // first argument, so it comes before any of the non-null assertions.
            if (15 != (seen1 and 0xf)) {
                throwMissingFieldException(seen1, 15, OnboardingBotSerializer.descriptor)
            }
            profile!!
        },
        bot!!,
        genderCategory!!,
        isAnime,
    )

    companion object {
        // Only index 2 (genderCategory) has a serializer here; the serializer calls requireNotNull
        // on that slot alone.
        @JvmField
        val typeSerializers = arrayOf(null, null, Gender.serializer(), null)
    }
}
