/*
 * Reads one fragment argument chosen by index and serves as a lazy initializer. Index 0 gives the
 * bot creation flag (true when absent), 1 the name, 2 the profile id or null, 3 the prompt and 4
 * the required screen source. Any other index builds Koin parameters from the fragment's five lazy
 * providers, and building them forces each provider to read its argument.
 */
package welratro

import android.os.Build
import android.os.Parcelable
import androidx.core.os.BundleCompat
import app.proto.ComposeHelpers
import app.model.screen.ParcelableOrigin
import org.koin.core.parameter.parametersOf
import kotlin.jvm.internal.Lambda

class ArgumentReader(
    private val fragment: ComposeViewFragment,
    private val index: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * requireArguments throws if the fragment has no arguments, so every index depends on the
     * Bundle set by newInstance.
     */
    override fun invoke(): Any? = when (index) {
        0 -> fragment.requireArguments().getBoolean("bot_creation_enabled_arg", true)
        1 -> fragment.requireArguments().getString("name_arg")
        2 -> ComposeHelpers.getLongOrNull(fragment.requireArguments(), "profile_id_arg")
        3 -> fragment.requireArguments().getString("prompt_arg")
        4 -> {
            val args = fragment.requireArguments()
            // API 33 and newer use the typed BundleCompat lookup and older versions the untyped
            // getParcelable. A missing value fails checkNotNull with an IllegalStateException.
            val source = (if (Build.VERSION.SDK_INT >= 33)
                BundleCompat.getParcelable(args, "screen_source_arg", ParcelableOrigin::class.java)
            else
                args.getParcelable<Parcelable>("screen_source_arg")) as ParcelableOrigin?
            checkNotNull(source) { "screen_source_arg required" }
        }
        else -> parametersOf(
            fragment.promptProvider.value as String?,
            fragment.nameProvider.value as String?,
            fragment.profileIdProvider.value as Long?,
            fragment.botCreationEnabledProvider.value as Boolean,
            fragment.screenSourceProvider.value as ParcelableOrigin?
        )
    }
}
