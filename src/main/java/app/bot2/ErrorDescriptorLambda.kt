/*
 * Supplies, on each call, a serializer for the ErrorState singleton under a fixed serial name. The
 * shared instance field lets callers reuse one function object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.bot2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class ErrorDescriptorLambda : () -> KSerializer<ErrorState> {
    /**
     * Decoding through ObjectSerializer always yields ErrorState.INSTANCE, so identity checks
     * against that singleton hold after a round trip.
     */
    override fun invoke(): KSerializer<ErrorState> = ObjectSerializer("com.cytero.rolechat.domain.entity.bot.OnboardingBotsState.Error", ErrorState.INSTANCE)

    companion object {
        @JvmField val instance = ErrorDescriptorLambda()
    }
}
