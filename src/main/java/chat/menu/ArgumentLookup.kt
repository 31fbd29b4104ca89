/*
 * Resolves one fragment value per specId. Plain ids read a Bundle argument and throw
 * IllegalStateException when a required one is absent. Ids 3, 7, 10 and 12 pack already-resolved
 * fragment properties into Koin parameters, and id 8 obtains the goals dialog view model.
 * ChatMenuFragment's lazy properties call it with fixed ids and cast the untyped result, so each
 * id's return type must match the cast at its call site.
 */
package chat.menu

import android.os.Build
import app.chat5.ChatMenuTabEvent
import di.ViewModelLookup
import app.bot2.Goal
import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.quavevex.GoalsDialogViewModel
import org.koin.core.parameter.parametersOf
import screen.ChatMenuOrigin
import app.model.screen.ParcelableOrigin
import app.utils.getLongOrNull

/**
 * Reads the fragment arguments, with requirement checks where an argument is mandatory,
 * and builds the view model parameters that are derived from them.
 */
internal class ArgumentLookup(
    private val fragment: ChatMenuFragment,
    private val specId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (specId) {
            // A required argument fails on first access with its key in the message, rather than
            // later as a failed cast to a non-null type.
            0 -> fragment.requireArguments().getString(ChatMenuFragment.BOT_NAME_ARG)
                ?: throw IllegalStateException("bot_name_arg required")
            1 -> fragment.requireArguments().getLongOrNull(ChatMenuFragment.BOT_PROFILE_ID_ARG)
                ?: throw IllegalStateException("bot_profile_id_arg required")
            2 -> fragment.requireArguments().getString(ChatMenuFragment.CHAT_ID_ARG)
                ?: throw IllegalStateException("Required argument - chat_id_arg")
            // Reading botProfileId, goal and botName here triggers their own argument reads, so a
            // missing bot name or profile id throws while these parameters are built; the values
            // are positional, so their order matters.
            3 -> parametersOf(
                fragment.botProfileId,
                fragment.goal,
                fragment.botName,
                ChatMenuOrigin,
            )
            // From API 33 (TIRAMISU) the typed getParcelable overload is used, and older releases
            // fall back to the deprecated untyped one; the goal is optional, so null passes
            // through.
            4 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.requireArguments().getParcelable(ChatMenuFragment.GOAL_ARG, Goal::class.java)
            } else {
                @Suppress("DEPRECATION")
                fragment.requireArguments().getParcelable<Goal>(ChatMenuFragment.GOAL_ARG)
            }
            // The hint uses the same API split as the goal and stays null when it is absent.
            5 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.requireArguments().getParcelable(ChatMenuFragment.GOAL_HINT_ARG, GoalHint::class.java)
            } else {
                @Suppress("DEPRECATION")
                fragment.requireArguments().getParcelable<GoalHint>(ChatMenuFragment.GOAL_HINT_ARG)
            }
            6 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.requireArguments().getParcelable(ChatMenuFragment.GOAL_PROGRESS_ARG, GoalProgress::class.java)
            } else {
                @Suppress("DEPRECATION")
                fragment.requireArguments().getParcelable<GoalProgress>(ChatMenuFragment.GOAL_PROGRESS_ARG)
            }
            // These are seven positional values. nextGoalAt and profileSource are required, so
            // this throws if either argument is missing, even though goal, progress and hint may
            // be null.
            7 -> parametersOf(
                fragment.botName,
                fragment.goal,
                fragment.goalProgress,
                fragment.goalHint,
                fragment.nextGoalAt,
                fragment.botProfileId,
                fragment.profileSource,
            )
            // The dialog view model is built only when a goal argument exists. The lazy wrapper
            // here is created and read at once, so it caches nothing across calls; the fragment's
            // own lazy property does the caching.
            8 -> if (fragment.goal != null) {
                lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    ViewModelLookup(fragment, ArgumentLookup(fragment, 7), 24),
                ).value as GoalsDialogViewModel
            } else {
                null
            }
            // Unlike goal, hint and progress, the initial tab is required, so the result of either
            // parcel lookup is null-checked.
            9 -> (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.requireArguments().getParcelable(ChatMenuFragment.INITIAL_TAB_ARG, ChatMenuTabEvent::class.java)
            } else {
                @Suppress("DEPRECATION")
                fragment.requireArguments().getParcelable<ChatMenuTabEvent>(ChatMenuFragment.INITIAL_TAB_ARG)
            }) ?: throw IllegalStateException("initial_tab_arg required")
            10 -> parametersOf(
                fragment.chatId,
                fragment.botProfileId,
                fragment.isGroupChat,
            )
            // Bundle.getBoolean returns false for an absent key, so a missing flag means not a
            // group chat rather than an error.
            11 -> fragment.requireArguments().getBoolean(ChatMenuFragment.IS_GROUP_CHAT_ARG)
            12 -> parametersOf(fragment.initialTab)
            13 -> fragment.requireArguments().getLongOrNull(ChatMenuFragment.NEXT_GOAL_AT_ARG)
                ?: throw IllegalStateException("next_goal_at_arg required")
            else -> (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Every id not matched above, which is 14 in the fragment, reads the profile
                // source; the error text names screen_source_arg, the value of PROFILE_SOURCE_ARG.
                fragment.requireArguments().getParcelable(ChatMenuFragment.PROFILE_SOURCE_ARG, ParcelableOrigin::class.java)
            } else {
                @Suppress("DEPRECATION")
                fragment.requireArguments().getParcelable<ParcelableOrigin>(ChatMenuFragment.PROFILE_SOURCE_ARG)
            }) ?: throw IllegalStateException("screen_source_arg required")
        }
    }
}
