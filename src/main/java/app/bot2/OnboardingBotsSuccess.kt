/*
 * Success state carrying the list of onboarding bots. It is serialized by
 * OnboardingBotsSuccessSerializer, which builds it through the mask-checking constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.bot2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = OnboardingBotsSuccessSerializer::class)
data class OnboardingBotsSuccess(
    val data: List<OnboardingBot>,
) : SealedState() {
    // Used by the serializer; fails unless the data field was read
    constructor(seen1: Int, data: List<OnboardingBot>?) : this(
        kotlin.run {
            // Only bit 0 counts: seen1 = 1 means data was read, while seen1 = 0 (for example an
            // empty object) throws a missing-field exception before data is asserted non-null.
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, OnboardingBotsSuccessSerializer.descriptor)
            }
            data!!
        }
    )

    /**
     * Reports the state as "Success" rather than using the class name.
     */
    override fun toString(): String = "Success(data=$data)"

    companion object {
        /**
         * The single list serializer is shared by the serializer's encode path, decode path and
         * childSerializers.
         */
        @JvmField
        val typeSerializers =
            arrayOf(ListSerializer(OnboardingBotSerializer))
    }
}
