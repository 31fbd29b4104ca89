/*
 * Hosts a multi-step bot creation flow drawn with Compose inside a fragment. onCreateView starts a
 * collector in the view lifecycle scope and returns a ComposeView whose content is
 * renderViewModelState. renderViewModelState turns the view model's step and name flows into
 * Compose state and passes them to renderForm, which draws a pager that only moves in code, with a
 * header and an animated progress bar over it. renderScreen picks the screen for each page from
 * its PageModel ordinal. onViewCreated wires the back callback, the avatar load and a fragment
 * result listener, and onPause dismisses any tips sheet still held.
 */
package app.bot.create

import app.createbanner.ClickHandler as ViewModelAction
import app.avatar.CreateBotAvatarViewModel
import app.bot.greeting.CreateBotGreetingViewModel
import app.ralvario.BotNameGenderViewModel
import app.bot.create2.BotBioViewModel as BotDetailsViewModel
//PENDING import navigation2.DelegatingCallback
import app.createbot.BotPromptViewModel
import app.createbot.PromptTipsBottomSheet
import createbot.presets.BotPresetsViewModel
import app.createbot.voice.CreateIxmeRelViewModel
import app.createbot2.CreateBotVisibilityViewModel
import app.oblaRix.OblaRixViewModel
import botsteps.PageModel
import app.ui.avatar.AvatarScreens
import app.ui.common.CommonComposables
import app.ui.custom.OblaRixScreens
import app.ui.details.DetailsScreens
import app.ui.prompt.PromptScreens
import app.ui.steps.BotSteps
import app.ui.visibility.VisibilityScreens
import app.ui.voice.VoiceScreens
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import ui.compose.ComposeUtils

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.cytero.rolechat.R

/**
 * onCreateView is overridden without calling super, so the view shown is the ComposeView it
 * builds, not the layout passed here.
 */
class CreateBotFragment : Fragment(R.layout.fragment_compose_view) {
    /**
     * Held so onPause can dismiss the sheet, and onPause then sets it to null, so a later sheet
     * must be assigned here again to be dismissed on pause.
     */
    @JvmField
    var bottomSheet: PromptTipsBottomSheet? = null
    /**
     * Built with the default synchronized lazy on first access, from the same helper used for the
     * other producers.
     */
    @JvmField
    val lazyState: Lazy<*> = lazy(FragmentValueLambda(this, 10))
    /**
     * Resolved through Koin on first read, and the lazy caches it, so every getViewModel call gets
     * the same instance.
     */
    @JvmField
    val viewModel: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<CreateBotViewModel>(parameters = FragmentValueLambda(this, 13) as () -> ParametersHolder) }
    /**
     * The avatar view model is read both by onViewCreated and by step 2 of renderScreen, and this
     * lazy makes them share one instance.
     */
    @JvmField
    val botViewModel: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<CreateBotAvatarViewModel>(parameters = FragmentValueLambda(this, 9) as () -> ParametersHolder) }
    // @JvmField
    // val lazyConfig: Lazy<*> = lazy(CreateBotFragmentLambda(this, 12))
    @JvmField
    val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // Builds a fresh action with kind 2 on each press. That is the same kind
        // renderViewModelState passes as onSave, which the header's back button runs, so the
        // system back and the on-screen back lead to the same action. The callback is created
        // enabled, so it takes every back press while it is registered.
        override fun handleOnBackPressed() = ViewModelAction(getViewModel(), 2).invoke()
    }
    /**
     * NONE gives no locking, so this must be read from one thread only, unlike the two
     * SYNCHRONIZED lazies above.
     */
    //PENDING app/insets2/KeyboardInsetsController (the keyboard insets below API 30)
    // @JvmField
    // val lazyHandle: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, CreateBotFragmentLambda(this, 11))

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Below API 30 an extra coroutine is started; from API 30 on only
        // CreateBotFragmentCoroutine2 runs. Both receive the view lifecycle's scope, so each new
        // view starts a fresh pair.
        //PENDING app/insets2/KeyboardInsetsController (the insets below API 30, which collectFlow collects)
        // if (Build.VERSION.SDK_INT < 30) {
        //     app.coroutines.CoroutineBuilders.launch(viewLifecycleOwner.lifecycleScope, null, null, CreateBotFragmentCoroutine(this, null), 3)
        // }
        // CreateBotFragmentCoroutine2's body: the view model's events (the prompt step's tips sheet).
        viewLifecycleOwner.lifecycleScope.launch { collectPager(this@CreateBotFragment) }
        // requireContext throws if the fragment is not attached, which cannot happen while
        // onCreateView runs.
        val context = requireContext()
        val view = ComposeView(context)
        // The content reads the view model through renderViewModelState on every recomposition,
        // not once here.
        view.setContent { renderViewModelState(this, currentComposer, 8) }
        return view
    }

    /**
     * The first call triggers the Koin lookup through the lazy. Later calls only cast the cached
     * value.
     */
    fun getViewModel(): CreateBotViewModel = viewModel.value as CreateBotViewModel

    // Step pager with a header column and a progress bar on top of it
    fun renderForm(props: State<*>, botNameValue: State<*>, isEditMode: Boolean, onSave: Function0<Unit>, onClose: Function0<Unit>, composer: Composer, changed: Int) {
        // The returned scope lets Compose rerun only this function, with the same arguments, when
        // state read inside it changes.
        val composerImpl = composer.startRestartGroup(1305266405)
        ComposeUtils.compose(composerImpl, 0) {
            // Starts on page 0, and the page count comes from the lambda whenever the pager asks
            // for it.
            val pagerState = rememberPagerState(0, pageCount = FragmentValueLambda(this, 8) as () -> Int)
            // A change of the target, say from 0.2 to 0.4, is eased over 1000 ms with no delay
            // instead of jumping.
            val progress = animateFloatAsState((props.value as ViewState).progress, tween(1000, 0, FastOutSlowInEasing), label = "")
            val currentState = props.value
            // Keyed on the ViewState object, so a state that is not equal cancels the running
            // updateValue and starts it again with the same pager state. An equal state emitted
            // again keeps the running one.
            LaunchedEffect(currentState) { updateValue(pagerState, props) }
            Box(Modifier.fillMaxSize()) {
                // With user scrolling off, pages only change through pagerState in code. Each page
                // index reads getViewModel().steps, so the page count must not exceed the size of
                // steps.
                HorizontalPager(pagerState, Modifier.fillMaxSize(), userScrollEnabled = false) { page ->
                    renderScreen(this@CreateBotFragment, getViewModel().steps[page], currentComposer, 0)
                }
                // Placed after the pager in the Box, so the header and bar draw on top of the
                // pages. The status bar padding keeps them below the status bar.
                Column(Modifier.fillMaxWidth().statusBarsPadding()) {
                    // props.value must be a ViewState and botNameValue.value a String; anything else
                    // throws ClassCastException here.
                    val title = botNameValue.value as String
                    val showBack = (props.value as ViewState).hasBackButton
                    val showClose = (props.value as ViewState).hasCloseButton
                    val showHeader = (props.value as ViewState).titleVisible
                    // The parameter names do not line up: hasBackButton goes to showEditTitle,
                    // hasCloseButton to showCloseButton, titleVisible to animateTitle and
                    // isEditMode to enabled. The null modifier with defaults 1 makes
                    // renderFormLayout use Modifier.
                    renderFormLayout(null, title, onSave, onClose, showBack, showClose, showHeader, isEditMode, currentComposer, 0, 1)
                    // Passing progress as a lambda delays reading the animated value until the
                    // indicator draws.
                    LinearProgressIndicator(
                        progress = { progress.value },
                        modifier = Modifier.padding(horizontal = 20.dp).height(2.dp).fillMaxWidth().clip(RoundedCornerShape(4)),
                        color = Color(4293837821L),
                        trackColor = Color(452984831),
                    )
                }
            }
        }
        // The scope is null when nothing in this group can trigger a restart, and then no restart
        // lambda is stored.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures the same states, flags and callbacks, so a rerun redraws
            // with identical inputs.
            scope.updateScope(ComposeStateLambda(this, props, botNameValue, isEditMode, onSave, onClose, changed))
        }
    }

    // Header: optional title block, back button at the top start and close button at the top end
    fun renderFormLayout(modifier: Modifier?, title: String, onSaveClick: Function0<Unit>, onCloseClick: Function0<Unit>, showEditTitle: Boolean, showCloseButton: Boolean, animateTitle: Boolean, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
        // Bit 1 of defaults means no modifier was supplied.
        val composerImpl = composer.startRestartGroup(353766929)
        val modifierDefault = defaults and 1
        var resolvedModifier: Modifier? = modifier
        // With bit 1 set the given modifier is ignored and replaced by Modifier. With bit 1 clear
        // and a null modifier, the !! below throws.
        if (modifierDefault != 0) {
            resolvedModifier = Modifier
        }
        ComposeUtils.compose(composerImpl, 0) {
            // Read during composition so the back button's lambda can clear focus before it runs
            // its action.
            val focusManager = LocalFocusManager.current
            Box(resolvedModifier!!.fillMaxWidth()) {
                // animateTitle only switches the title block on or off.
                if (animateTitle) {
                    Column(Modifier.fillMaxWidth()) {
                        // enabled picks the edit heading over the create heading, and
                        // renderViewModelState feeds it from isEditOnly.
                        val headerTitle = stringResource(if (enabled) R.string.create_bot_edit_title else R.string.create_bot_title)
                        Text(headerTitle, Modifier.fillMaxWidth(), fontSize = 20.sp, textAlign = TextAlign.Center)
                        Text(title, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                    }
                }
                // showEditTitle gates only the back button, not any title.
                if (showEditTitle) {
                    val backModifier = Modifier.padding(start = 6.dp).align(Alignment.TopStart)
                    // The back button runs onSaveClick, not onCloseClick, after the focus is cleared.
                    CommonComposables.backButton({ focusManager.clearFocus(); onSaveClick() }, backModifier, null, 0L, currentComposer, 0, 12)
                }
                if (showCloseButton) {
                    val closeModifier = Modifier.padding(end = 6.dp).align(Alignment.TopEnd)
                    // Unlike the back button, close calls onCloseClick directly and leaves focus
                    // as it is.
                    CommonComposables.closeButton(closeModifier, 0.0f, onCloseClick, currentComposer, 0, 2)
                }
            }
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures resolvedModifier, which is never null, together with the
            // original defaults.
            scope.updateScope(ComposeHostLambda(this, resolvedModifier, title, onSaveClick, onCloseClick, showEditTitle, showCloseButton, animateTitle, enabled, changed, defaults))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again for each new view.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // Reading the value here may be the first access, which creates the shared avatar view
        // model.
        val avatarViewModel = botViewModel.value as CreateBotAvatarViewModel
        // The load is skipped when data is already there or a load is running, so recreating the
        // view does not start a second load.
        if (!avatarViewModel.isInitialized && !avatarViewModel.isUploadingState.value) {
            // A load runs only when the model is not yet initialized and no upload is in progress.
            avatarViewModel.load()
        }
        //PENDING navigation2/DelegatingCallback (the advanced description's result for the prompt step)
        // // This listens on the activity's fragment manager, so the result must be posted there
        // // under this exact key. Registering again for the same key replaces the earlier listener,
        // // and the view lifecycle removes it with the view.
        // requireActivity().supportFragmentManager
        //         .setFragmentResultListener("advanced_description_fragment_result", viewLifecycleOwner, DelegatingCallback(this, 8))
        // DelegatingCallback kind 8's body, as its class can't come in: the edited prompt becomes the bot's.
        requireActivity().supportFragmentManager.setFragmentResultListener("advanced_description_fragment_result", viewLifecycleOwner) { _, bundle ->
            bundle.getString("prompt_result")?.let { getViewModel().botName = it; getViewModel().updateBotName() }
        }
    }

    /**
     * Runs on every pause, whether or not a sheet was set.
     */
    override fun onPause() {
        super.onPause()
        val sheet: BottomSheetDialogFragment? = bottomSheet
        if (sheet != null) {
            // dismissAllowingStateLoss is used because the state may be saved right after onPause,
            // and a plain dismiss after that throws IllegalStateException.
            sheet.dismissAllowingStateLoss()
        }
        bottomSheet = null
    }

    /**
     * These composables take the fragment as an argument and reach its view models through it.
     */
    companion object {
        // Shows the step screen that belongs to the given page
        @JvmStatic
        fun renderScreen(fragment: CreateBotFragment, page: PageModel, composer: Composer, changed: Int) {
            val composerImpl = composer.startRestartGroup(-1248756364)
            // Each branch opens its own replaceable group with a distinct key, so moving to a
            // different kind of step drops the previous screen's composition state. Ordinals above
            // 8 fall into else and show nothing.
            when (page.ordinal) {
                0 -> {
                    composerImpl.startReplaceableGroup(-381487534)
                    val ownerProducer = FragmentValueLambda(fragment, 0)
                    BotSteps.nameGenderScreen(I4.h_2.V(fragment, BotNameGenderViewModel::class, ownerProducer) as BotNameGenderViewModel, composerImpl, 8)
                }
                1 -> {
                    composerImpl.startReplaceableGroup(-381487429)
                    val ownerProducer = FragmentValueLambda(fragment, 1)
                    OblaRixScreens.oblaRixScreen(I4.h_2.V(fragment, OblaRixViewModel::class, ownerProducer) as OblaRixViewModel, composerImpl, 8)
                }
                2 -> {
                    composerImpl.startReplaceableGroup(-381487331)
                    // Uses the fragment's cached avatar view model rather than a per-step lookup,
                    // so this screen sees the load that onViewCreated starts.
                    AvatarScreens.avatarScreen(fragment.botViewModel.value as CreateBotAvatarViewModel, composerImpl, 8)
                }
                3 -> {
                    composerImpl.startReplaceableGroup(-381487255)
                    val ownerProducer = FragmentValueLambda(fragment, 2)
                    VoiceScreens.voiceScreen(I4.h_2.V(fragment, CreateIxmeRelViewModel::class, ownerProducer) as CreateIxmeRelViewModel, composerImpl, 8)
                }
                4 -> {
                    composerImpl.startReplaceableGroup(-381487150)
                    val ownerProducer = FragmentValueLambda(fragment, 3)
                    BotSteps.presetsScreen(I4.h_2.V(fragment, BotPresetsViewModel::class, ownerProducer) as BotPresetsViewModel, composerImpl, 8)
                }
                5 -> {
                    composerImpl.startReplaceableGroup(-381486841)
                    val ownerProducer = FragmentValueLambda(fragment, 6)
                    DetailsScreens.detailsScreen(I4.h_2.V(fragment, BotDetailsViewModel::class, ownerProducer) as BotDetailsViewModel, composerImpl, 8)
                }
                6 -> {
                    composerImpl.startReplaceableGroup(-381486939)
                    val ownerProducer = FragmentValueLambda(fragment, 5)
                    PromptScreens.promptScreen(I4.h_2.V(fragment, BotPromptViewModel::class, ownerProducer) as BotPromptViewModel, composerImpl, 8)
                }
                7 -> {
                    composerImpl.startReplaceableGroup(-381487042)
                    val ownerProducer = FragmentValueLambda(fragment, 4)
                    CommonComposables.greetingScreen(I4.h_2.V(fragment, CreateBotGreetingViewModel::class, ownerProducer) as CreateBotGreetingViewModel, composerImpl, 8)
                }
                8 -> {
                    composerImpl.startReplaceableGroup(-381486739)
                    val ownerProducer = FragmentValueLambda(fragment, 7)
                    VisibilityScreens.visibilityScreen(I4.h_2.V(fragment, CreateBotVisibilityViewModel::class, ownerProducer) as CreateBotVisibilityViewModel, composerImpl, 8)
                }
                else -> {
                    // The empty group keeps the start and end calls paired even when no screen is
                    // shown.
                    composerImpl.startReplaceableGroup(-381486661)
                }
            }
            // This closes whichever group the branch opened, so each branch must open exactly one.
            composerImpl.endReplaceableGroup()
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // A restart reuses the same fragment and page and marks the call as changed with
                // the 1 bit.
                scope.updateScope { c, _ -> renderScreen(fragment, page, c, ComposeUtils.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun renderViewModelState(fragment: CreateBotFragment, composer: Composer, changed: Int) {
            val composerImpl = composer.startRestartGroup(-405854500)
            // collectAsState yields a State that recomposes readers on each new value. renderForm
            // casts this value to ViewState, so the flow must only emit ViewState.
            val uiState = ComposeUtils.composeValue(composerImpl, 0) { fragment.getViewModel().currentStepFlow.collectAsState() }
            // renderForm casts this value to String, so nameFlow must only emit strings.
            val botName = ComposeUtils.composeValue(composerImpl, 0) { fragment.getViewModel().nameFlow.collectAsState() }
            // Kinds 2 and 3 act on the same view model, and kind 2 is also what the system back
            // callback runs. New action objects are built on every recomposition.
            val onSave = ViewModelAction(fragment.getViewModel(), 2)
            val onClose = ViewModelAction(fragment.getViewModel(), 3)
            // isEditOnly is read at composition time, not collected, so a change to it only shows
            // on the next recomposition.
            fragment.renderForm(uiState, botName, fragment.getViewModel().isEditOnly, onSave, onClose, composerImpl, 262144)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Restarts rebuild the whole screen from the view model again, including both flow
                // collections.
                scope.updateScope { c, _ -> renderViewModelState(fragment, c, ComposeUtils.updateChangedFlags(changed or 1)) }
            }
        }
    }
}
