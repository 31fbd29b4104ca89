/*
 * Supplies the fragment's two lazy values. Kind 0 reads the optional profile id from the
 * arguments, and any other kind wraps that id as Koin parameters.
 */
package app.groupchat

import android.os.Bundle
import app.proto.ComposeHelpers
import org.koin.core.parameter.parametersOf
import kotlin.jvm.internal.Lambda

/**
 * Lazy initializers for [CreateGroupChatFragment], selected by [kind].
 */
class ProfileIdProvider(
    private val fragment: CreateGroupChatFragment,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val bundle: Bundle = fragment.requireArguments()
                ComposeHelpers.getLongOrNull(bundle, "initial_bot_profile_id_arg")
            }
            else -> {
                // Goes through the fragment's lazy id, so the kind 0 read runs first if it has not
                // run yet.
                val raw: Long? = fragment.initialProfileId as Long?
                parametersOf(raw)
            }
        }
    }
}
