package app.chat5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The reaction the user set on a message. NOTHING is the unset state, also named EMPTY by the
 * callers that clear a reaction.
 */
@Serializable
enum class Reaction {
    NOTHING,
    LIKE,
    DISLIKE;

    companion object {
        @JvmField
        val EMPTY: Reaction = NOTHING

        @JvmField
        val lazySerializer: Lazy<KSerializer<Reaction>> = lazy { serializer() }
    }
}
