/*
 * Reads the gallery fragment's launch arguments on demand, one value per kind, so each lazy
 * property in IxnoNoFragment wraps its own instance. Kinds 0 to 3 take single values from the
 * argument bundle. Any other kind packs the values already read into view-model parameters.
 */
package app.ixnono

import android.os.Build
import android.os.Parcelable
import app.bot2.Goal
import app.bundles.BundleParcelables
import app.model.screen.ScreenOrigins
import app.proto.CardParser
import app.chat.compose2.ComposeHelpers
import kotlin.jvm.functions.Function0

class GalleryArgumentReader(
    val fragment: IxnoNoFragment,
    val kind: Int,
) : Function0<Any?> {
    private fun readProfileId(): Any = fragment.requireArguments().let {
        ComposeHelpers.getLongOrNull(it, "profile_id_arg")
            ?: throw IllegalStateException("profile_id_arg required")
    }

    private fun readInitialLock(): Any = fragment.requireArguments().let {
        ComposeHelpers.getLongOrNull(it, "next_goal_at_arg")
            ?: throw IllegalStateException("next_goal_at_arg required")
    }

    private fun readBotProfile(): Any =
        fragment.requireArguments().getString("bot_name_arg") ?: throw IllegalStateException(
            "bot_name_arg required"
        )

    /**
     * On API 33 and up the goal comes from BundleParcelables.readGoal, and older releases use
     * getParcelable on "goal_arg". A missing goal gives null, while the three other readers throw
     * IllegalStateException.
     */
    private fun createAccountFab(): Any? = fragment.requireArguments().let {
        (if (Build.VERSION.SDK_INT >= 33) BundleParcelables.readGoal(it) as Parcelable?
        else it.getParcelable<Parcelable>("goal_arg")) as Goal?
    }

    /**
     * The order profileId, goal, botName, origin must match values[0] to values[3] in
     * GalleryFactoryLambda.createViewModel.
     */
    private fun resolveViewModel() =
        arrayOf<Any?>(fragment.profileId, fragment.goal, fragment.botName, ScreenOrigins.ixnoNo)
            .let(CardParser::parametersOf)

    override fun invoke(): Any? = when (kind) {
        // The kind numbers line up with the lazy properties in IxnoNoFragment.
        0 -> readBotProfile(); 1 -> createAccountFab(); 2 -> readInitialLock(); 3 -> readProfileId(); else -> resolveViewModel()
    }
}
