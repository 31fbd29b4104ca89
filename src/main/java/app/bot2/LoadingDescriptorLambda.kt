/*
 * Supplies, on each call, a serializer for the LoadingState singleton under a fixed serial name.
 * The shared instance field lets callers reuse one function object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.bot2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class LoadingDescriptorLambda : () -> KSerializer<LoadingState> {
    /**
     * Decoding always yields LoadingState.INSTANCE, so the singleton's identity survives
     * serialization.
     */
    override fun invoke(): KSerializer<LoadingState> = ObjectSerializer("com.cytero.rolechat.domain.entity.bot.OnboardingBotsState.Loading", LoadingState.INSTANCE)

    companion object {
        @JvmField val instance = LoadingDescriptorLambda()
    }
}
