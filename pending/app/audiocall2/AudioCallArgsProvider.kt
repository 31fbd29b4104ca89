/*
 * Picks one behaviour per caseIndex. Cases 0 to 2 read a required value from the fragment's
 * arguments Bundle and throw IllegalStateException when it is absent. Case 3 dismisses the
 * fragment. Any other index builds arguments from the fragment's already-read properties.
 */
package app.audiocall2

import app.chat.compose2.ComposeHelpers
import app.proto.CardParser

class AudioCallArgsProvider(
    val fragment: AudioCallDialogFragment,
    val caseIndex: Int
) : Function0<Any?>
{
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                fragment.requireArguments().getString("bot_name_arg")
                    ?: throw IllegalStateException("bot_name_arg required".toString())
            }
            1 -> {
                val args = fragment.requireArguments()
                ComposeHelpers.getLongOrNull(args, "bot_profile_id_arg")
                    ?: throw IllegalStateException("bot_profile_id_arg required".toString())
            }
            2 -> {
                val args = fragment.requireArguments()
                // An Int key needs the containsKey check because getInt returns 0 for a missing
                // key, and that 0 could not be told apart from a real duration.
                val colorValue = if (args.containsKey("call_duration_arg")) args.getInt("call_duration_arg") else null
                colorValue ?: throw IllegalStateException("call_duration_arg required".toString())
            }
            3 -> {
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                CardParser.createArgs(fragment.botName, fragment.botProfileId, fragment.callDuration)
            }
        }
    }
}
