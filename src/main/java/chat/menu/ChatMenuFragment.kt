/*
 * A bottom sheet that renders InteractionsPanel from view models and arguments resolved lazily
 * through ArgumentLookup and ViewModelLookup. Each property resolves on first access, so Bundle
 * checks and view model creation run when the composable first reads them, not when the fragment
 * attaches. A missing required argument throws at that moment.
 */
package chat.menu

import app.chat.actions.ChatActionsViewModel
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.chat5.ChatMenuTabEvent
import com.cytero.rolechat.R
import app.chat.compose.ComposeBottomSheetDialogFragment
import di.ViewModelLookup
import app.bot2.Goal
import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.quavevex.GoalsDialogViewModel
import kotlinx.coroutines.launch
import app.model.screen.ParcelableOrigin
import app.proto.InteractionsPanel

class ChatMenuFragment : ComposeBottomSheetDialogFragment() {

    /**
     * The cast to a non-null type holds because ArgumentLookup throws instead of returning null
     * for this id.
     */
    internal val chatId: String by lazy {
        ArgumentLookup(this, 2).invoke() as String
    }

    internal val botProfileId: Long by lazy {
        ArgumentLookup(this, 1).invoke() as Long
    }

    internal val isGroupChat: Boolean by lazy {
        ArgumentLookup(this, 11).invoke() as Boolean
    }

    internal val botName: String by lazy {
        ArgumentLookup(this, 0).invoke() as String
    }

    /**
     * This is public and nullable, and whether it is null decides whether goalsDialogViewModel is
     * created at all.
     */
    val goal: Goal? by lazy {
        ArgumentLookup(this, 4).invoke() as Goal?
    }

    internal val goalHint: GoalHint? by lazy {
        ArgumentLookup(this, 5).invoke() as GoalHint?
    }

    /**
     * This is only read while building the goals dialog parameters, so a missing value throws only
     * when a goal was supplied.
     */
    internal val nextGoalAt: Long by lazy {
        ArgumentLookup(this, 13).invoke() as Long
    }

    internal val goalProgress: GoalProgress? by lazy {
        ArgumentLookup(this, 6).invoke() as GoalProgress?
    }

    /**
     * Id 14 reaches ArgumentLookup's else branch.
     */
    internal val profileSource: ParcelableOrigin by lazy {
        ArgumentLookup(this, 14).invoke() as ParcelableOrigin
    }

    internal val initialTab: ChatMenuTabEvent by lazy {
        ArgumentLookup(this, 9).invoke() as ChatMenuTabEvent
    }

    /**
     * The parameters are chat id, profile id and group flag, so the first read forces all three
     * argument lookups.
     */
    internal val chatActionsViewModel: ChatActionsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelLookup(this, ArgumentLookup(this, 10), 26).invoke() as ChatActionsViewModel
    }

    /**
     * This passes the initial tab as the single parameter, and reading it forces the required
     * initial_tab_arg check.
     */
    internal val initialTabJson: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelLookup(this, ArgumentLookup(this, 12), 25).invoke()
    }

    /**
     * This is null when no goal was supplied, and InteractionsPanel receives it as nullable.
     */
    private val goalsDialogViewModel: GoalsDialogViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ArgumentLookup(this, 8).invoke() as GoalsDialogViewModel?
    }

    /**
     * Building this requires the bot profile id and bot name arguments, while goal may be null.
     */
    internal val goalJson: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelLookup(this, ArgumentLookup(this, 3), 27).invoke()
    }


    /**
     * The lambda reads the properties only when it runs, so their lazy initialisation happens on
     * first composition; dismiss is passed as a function reference.
     */
    override fun createContent(): @Composable () -> Unit =
        { InteractionsPanel(chatActionsViewModel, goalsDialogViewModel, initialTab, ::dismiss) }

    override fun getStyleResId(): Int = R.style.AppBottomSheetDarkPurpleDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both coroutines use the view lifecycle scope, so they end when the view is destroyed,
        // even if the fragment instance stays.
        //PENDING chatMenuEventsCollector (the actions view model's events, of which this version's ChatActionsEvent
        //PENDING declares none) and the goals view model's sideEffects/chatMenuSideEffectHandler exist nowhere
//PENDING        viewLifecycleOwner.lifecycleScope.launch {
//PENDING            this@ChatMenuFragment.lifecycleStartCoroutine()
//PENDING        }
//PENDING
//PENDING        // The side-effect collector starts only when a goal was supplied.
//PENDING        goalsDialogViewModel?.let { dialogViewModel ->
//PENDING            viewLifecycleOwner.lifecycleScope.launch {
//PENDING                createdStateCoroutine(dialogViewModel)
//PENDING            }
//PENDING        }
    }

    /**
     * These are the Bundle keys read by ArgumentLookup, and whoever builds the arguments must use
     * the same keys.
     */
    companion object {
        const val BOT_PROFILE_ID_ARG = "bot_profile_id_arg"
        const val PROFILE_SOURCE_ARG = "screen_source_arg"
        const val BOT_NAME_ARG = "bot_name_arg"
        const val GOAL_ARG = "goal_arg"
        const val NEXT_GOAL_AT_ARG = "next_goal_at_arg"
        const val GOAL_HINT_ARG = "goal_hint_arg"
        const val GOAL_PROGRESS_ARG = "goal_progress_arg"
        const val CHAT_ID_ARG = "chat_id_arg"
        const val IS_GROUP_CHAT_ARG = "is_group_chat_arg"
        const val INITIAL_TAB_ARG = "initial_tab_arg"

    }
}
