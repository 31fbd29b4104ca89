package app.bot2

import kotlinx.serialization.KSerializer

/**
 * Supplies ErrorState's serializer on demand, and INSTANCE is one shared instance.
 */
class ErrorDescriptorLambda : () -> KSerializer<ErrorState> {
    override fun invoke(): KSerializer<ErrorState> = ErrorState.serializer()

    companion object {
        val INSTANCE = ErrorDescriptorLambda()
    }
}
