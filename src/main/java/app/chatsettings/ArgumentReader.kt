/*
 * Supplies the chat settings fragment's lazy arguments. Each instance reads one required value
 * from the fragment's arguments bundle, chosen by its kind. Kind 4 gathers the four already-read
 * values into a parameters object for the view model, forcing the other four lazies when it runs.
 * The fragment builds one reader per lazy property, so each argument is read on first access only.
 */
package app.chatsettings

import android.os.Build
import android.os.Parcelable
import app.chat5.ChatSettings
import app.proto.CardParser
import kotlin.jvm.internal.Lambda

// Reads one of the fragment's arguments; kind 4 builds the view model's parameters from them.
class ArgumentReader(val fragment: ChatSettingsFragment, val kind: Int) : Lambda<Any>(0), () -> Any {

    /**
     * A missing key makes checkNotNull throw IllegalStateException naming that key, so no branch
     * returns null.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val string = fragment.requireArguments().getString("bot_name_arg")
                return checkNotNull(string) { "bot_name_arg is required" }
            }
            1 -> {
                val string = fragment.requireArguments().getString("chat_id_arg")
                return checkNotNull(string) { "chat_id_arg is required" }
            }
            2 -> {
                val longArray = fragment.requireArguments().getLongArray("enabled_beh_tags_ids_arg")
                val list = longArray?.toList()
                return checkNotNull(list) { "enabled_beh_tags_ids_arg is required" }
            }
            3 -> {
                val bundle = fragment.requireArguments()
                // The typed getParcelable overload exists from API 33; older releases use the
                // untyped one, and both results are cast to ChatSettings.
                val settings = (if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("settings_arg", ChatSettings::class.java) as Parcelable?
                } else {
                    bundle.getParcelable<Parcelable>("settings_arg")
                }) as ChatSettings?
                return checkNotNull(settings) { "settings_arg is required" }
            }
            else -> {
                // Each cast holds because the fragment builds these lazies with kinds 3, 0, 1 and
                // 2, whose branches return exactly these types.
                val params = arrayOf<Any>(
                    fragment.settingsArg.value as ChatSettings,
                    fragment.botNameArg.value as String,
                    fragment.chatIdArg.value as String,
                    fragment.enabledBehTagsIdsArg.value as List<*>,
                )
                return CardParser.parametersOf(params)
            }
        }
    }
}
