package app.bot2

import kotlinx.serialization.KSerializer

/**
 * Supplies LoadingState's serializer on demand, and INSTANCE is one shared instance.
 */
class LoadingDescriptorLambda : () -> KSerializer<LoadingState> {
    override fun invoke(): KSerializer<LoadingState> = LoadingState.serializer()

    companion object {
        val INSTANCE = LoadingDescriptorLambda()
    }
}
