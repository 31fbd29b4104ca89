package app.bot.create

import app.actions.ViewModelAction
import app.avatar.CreateBotAvatarViewModel
import app.bot.greeting.CreateBotGreetingViewModel
import app.ralvario.BotNameGenderViewModel
import app.botdetails.BotDetailsViewModel
import navigation2.DelegatingCallback
import app.cards.ComposeContentLambda3
import app.cards.CreateBotFragmentLambda4
import app.cards.DispatchingLambda4
import app.createbot.CreateBotPromptViewModel
import app.createbot.PromptTipsBottomSheet
import createbot.presets.BotPresetsViewModel
import app.createbot.voice.CreateIxmeRelViewModel
import app.createbot2.CreateBotVisibilityViewModel
import app.oblaRix.OblaRixViewModel
import app.focus.FocusClearingAction
import app.billing.model.DependencyResolver
import app.billing.model.DispatchingBackCallback
import app.model2.PageModel
import app.ui.avatar.AvatarScreens
import app.ui.common.CommonComposables
import app.ui.custom.OblaRixScreens
import app.ui.details.DetailsScreens
import app.ui.prompt.PromptScreens
import app.ui.steps.BotSteps
import app.ui.visibility.VisibilityScreens
import app.ui.voice.VoiceScreens

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytero.rolechat.R

class CreateBotFragment : Fragment(R.layout.fragment_compose_view) {
    @JvmField
    var bottomSheet: PromptTipsBottomSheet? = null
    @JvmField
    val lazyState: Lazy<*> = lazy(CreateBotFragmentLambda(this, 10))
    @JvmField
    val viewModel: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, CreateBotFragmentLambda(this, 13), 5))
    @JvmField
    val botViewModel: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, CreateBotFragmentLambda(this, 9), 6))
    @JvmField
    val lazyConfig: Lazy<*> = lazy(CreateBotFragmentLambda(this, 12))
    @JvmField
    val backCallback: DispatchingBackCallback = DispatchingBackCallback(this, 5)
    /**
     * NONE gives no locking, so this must be read from one thread only, unlike the two
     * SYNCHRONIZED lazies above.
     */
    @JvmField
    val lazyHandle: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, CreateBotFragmentLambda(this, 11))

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Below API 30 an extra coroutine is started; from API 30 on only
        // CreateBotFragmentCoroutine2 runs. Both receive the view lifecycle's scope, so each new
        // view starts a fresh pair.
        if (Build.VERSION.SDK_INT < 30) {
            Se.K_2.y(viewLifecycleOwner.lifecycleScope, null, null, CreateBotFragmentCoroutine(this, null), 3)
        }
        Se.K_2.y(viewLifecycleOwner.lifecycleScope, null, null, CreateBotFragmentCoroutine2(this, null), 3)
        val context = requireContext()
        val view = ComposeView(context)
        val content = CreateBotFragmentLambda4(this, 21)
        view.setContent(d0.a_2(-1628759255, true, content))
        return view
    }

    /**
     * Each call reads the same lazy, so every caller gets one instance; the resolver must yield a
     * CreateBotViewModel or the cast fails.
     */
    fun getViewModel(): CreateBotViewModel = viewModel.value as CreateBotViewModel

    // Step pager with a header column and a progress bar on top of it
    fun renderForm(props: V.Y0_2<*>, botNameValue: V.Y0_2<*>, isEditMode: Boolean, onSave: Function0<Unit>, onClose: Function0<Unit>, composer: V.n_2, changed: Int) {
        val composerImpl = composer as V.r
        composerImpl.c0(1305266405)
        val pagerState = I.K_2.a(0, CreateBotFragmentLambda(this, 8), composerImpl, 3)
        val progress = z.i_2.b((props.value as ViewStateHolder).progress, z.f_2.n(1000, 0, z.C_2.a, 2), "", null, composerImpl, 3072, 20)
        val currentState = props.value
        composerImpl.b0(-144690370)
        // The scroll effect is rebuilt when pagerState changes or when the props slot (bits 1–3 of
        // changed) reports a change. Otherwise the stored effect is reused.
        val invalid = composerImpl.g(pagerState) or (((changed and 0xe) xor 6) > 4 && composerImpl.g(props) || (changed and 6) == 4)
        var effect = composerImpl.Q()
        if (invalid || effect === V.m_2.a) {
            // The effect is keyed below on the current props value, so a new state value
            // relaunches it.
            effect = ScrollToPageEffect(pagerState, props, null)
            composerImpl.n0(effect)
        }
        val effectBlock = effect as Function2<*, *, *>
        composerImpl.t(false)
        V.x_2.d(composerImpl, currentState, effectBlock)
        val companion = h0.l_2.a
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        composerImpl.b0(733328855)
        val boxPolicy = E.s_2.c(h0.b_2.a, false, composerImpl)
        composerImpl.b0(-1323940314)
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.p()
        val constructor = C0.j.b
        val boxContent = A0.f0_2.j(fillMaxSize)
        val hasApplier = composerImpl.a is V.d_2
        if (!hasApplier) {
            V.x_2.E()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = C0.j.e
        V.x_2.R(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = C0.j.d
        V.x_2.R(composerImpl, boxLocals, setLocals)
        val setKeyHash = C0.j.f
        if (composerImpl.O || composerImpl.Q() != boxKeyHash) {
            o.l_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        boxContent.invoke(V.D0_2(composerImpl), composerImpl, 0)
        composerImpl.b0(2058660585)
        // The pager fills the box and is placed before the header column, so the header and
        // progress bar draw over the pages.
        app.proto.N2_2.m(pagerState, fillMaxSize, null, null, 0, 0.0f, null, null, false, false, null, null,
                d0.f_2.b(composerImpl, -15036818, DispatchingLambda4(this, 2)), composerImpl, 100663344, 384, 3836)
        val columnModifier = E.e_2.i(androidx.compose.foundation.layout.d_2.d(companion, 1.0f))
        composerImpl.b0(-483455358)
        val columnPolicy = E.y_2.a(E.m_2.c, h0.b_2.E, composerImpl)
        composerImpl.b0(-1323940314)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.p()
        val columnContent = A0.f0_2.j(columnModifier)
        if (!hasApplier) {
            V.x_2.E()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.q0()
        }
        V.x_2.R(composerImpl, columnPolicy, setMeasurePolicy)
        V.x_2.R(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.Q() != columnKeyHash) {
            o.l_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        o.l_2.w(0, columnContent, V.D0_2(composerImpl), composerImpl, 2058660585)
        // props.value must be a ViewStateHolder and botNameValue.value a String; anything else
        // throws ClassCastException here.
        val title = botNameValue.value as String
        val showBack = (props.value as ViewStateHolder).showBack
        val showClose = (props.value as ViewStateHolder).showClose
        val showHeader = (props.value as ViewStateHolder).showHeader
        val shifted = changed shr 3
        // Realigns this function's parameter slots to renderFormLayout's: onSave (0x1c00) and
        // onClose (0xe000) shift right by 3 into 0x380 and 0x1c00, and isEditMode (0x380) shifts
        // left by 15 into 0x1c00000, the slot of enabled. Changing either parameter order breaks
        // this mapping. The trailing 1 sets the modifier default, so null becomes the companion.
        renderFormLayout(null, title, onSave, onClose, showBack, showClose, showHeader, isEditMode, composerImpl,
                (shifted and 0x1c00) or ((shifted and 0x380) or 0x8000000) or ((changed shl 15) and 0x1c00000), 1)
        // The bar is inset 20 on each side, 2 high, full width, with corner radius 4.
        val progressModifier = android.support.v4.media.session.b_2.H(
                androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.e(
                                androidx.compose.foundation.layout.a_2.m(companion, 20f, 0.0f, 2), 2f), 1.0f),
                L.g_2.a(4))
        T.U0_2.d((progress.value as Number).toFloat(), 1, 3456, 0, n0.K_2.d(4293837821L), n0.K_2.c(452984831), composerImpl, progressModifier)
        o.l_2.x(composerImpl, false, true, false, false)
        val scope = dg.d_2.d(composerImpl, false, true, false, false)
        if (scope != null) {
            scope.d = ComposeContentLambda(this, props, botNameValue, isEditMode, onSave, onClose, changed)
        }
    }

    // Header: optional title block, back button at the top start and close button at the top end
    fun renderFormLayout(modifier: h0.o_2?, title: String, onSaveClick: Function0<Unit>, onCloseClick: Function0<Unit>, showEditTitle: Boolean, showCloseButton: Boolean, animateTitle: Boolean, enabled: Boolean, composer: V.n_2, changed: Int, defaults: Int) {
        val composerImpl = composer as V.r
        composerImpl.c0(353766929)
        // Bit 1 of defaults means no modifier was passed; its slot is forced to 6, and the
        // companion is used in the body.
        val modifierDefault = defaults and 1
        var dirty: Int
        var resolvedModifier: h0.o_2? = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.g(title)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.i(onSaveClick)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.i(onCloseClick)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            // Booleans go through h, lambdas through i (above) and the modifier and title through
            // g; each writes its slot's "changed" or "not changed" bit.
            dirty = dirty or (if (composerImpl.h(showEditTitle)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(showCloseButton)) 131072 else 65536)
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(animateTitle)) 1048576 else 524288)
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(enabled)) 8388608 else 4194304)
        }
        // 4793490 is 2+16+128+1024+8192+65536+524288+4194304, the "not changed" bit that the
        // checks above write into each of the eight 3-bit parameter slots. The body is skipped
        // only when every slot carries that bit under the 0x16db6db mask and composerImpl.H() also
        // holds; any parameter taking its "changed" value forces the else branch.
        if ((0x16db6db and dirty) == 4793490 && composerImpl.H()) {
            composerImpl.V()
        } else {
            val companion = h0.l_2.a
            if (modifierDefault != 0) {
                resolvedModifier = companion
            }
            val focusManager = composerImpl.m(D0.q0_2.f) as l0.f_2
            val boxModifier = androidx.compose.foundation.layout.d_2.d(resolvedModifier, 1.0f)
            composerImpl.b0(733328855)
            val boxPolicy = E.s_2.c(h0.b_2.a, false, composerImpl)
            composerImpl.b0(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.p()
            val constructor = C0.j.b
            val boxContent = A0.f0_2.j(boxModifier)
            val hasApplier = composerImpl.a is V.d_2
            if (!hasApplier) {
                V.x_2.E()
                throw NullPointerException()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = C0.j.e
            V.x_2.R(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = C0.j.d
            V.x_2.R(composerImpl, boxLocals, setLocals)
            val setKeyHash = C0.j.f
            if (composerImpl.O || composerImpl.Q() != boxKeyHash) {
                o.l_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            o.l_2.w(0, boxContent, V.D0_2(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composerImpl.b0(-724905901)
            // The whole title column depends on animateTitle, which the caller fills from
            // showHeader; showEditTitle only gates the back button.
            if (animateTitle) {
                val columnModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                composerImpl.b0(-483455358)
                val columnPolicy = E.y_2.a(E.m_2.c, h0.b_2.E, composerImpl)
                composerImpl.b0(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val columnContent = A0.f0_2.j(columnModifier)
                if (!hasApplier) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.q0()
                }
                V.x_2.R(composerImpl, columnPolicy, setMeasurePolicy)
                V.x_2.R(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.Q() != columnKeyHash) {
                    o.l_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                o.l_2.w(0, columnContent, V.D0_2(composerImpl), composerImpl, 2058660585)
                val titleModifier: h0.o_2
                val fontSize: Long
                val titleStyle: K0.B_2
                val headerTitle: String
                // enabled carries isEditMode and only switches the heading string; size and style
                // are the same in both branches.
                if (enabled) {
                    composerImpl.b0(-1707766096)
                    titleModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                    headerTitle = U3.e_2.b0(composerImpl, R.string.create_bot_edit_title)
                    fontSize = h6.a_2.K(20)
                    titleStyle = app.chat.compose.U_2.d
                } else {
                    composerImpl.b0(-1707765740)
                    titleModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                    headerTitle = U3.e_2.b0(composerImpl, R.string.create_bot_title)
                    fontSize = h6.a_2.K(20)
                    titleStyle = app.chat.compose.U_2.d
                }
                T.m2_2.b(headerTitle, titleModifier, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 3120, 0,
                        65524)
                composerImpl.t(false)
                // Moves the title's slot (0x70) down into the first slot (0xe), so the text sees
                // the title's own change state.
                T.m2_2.b(title, androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, app.chat.compose.U_2.e, composerImpl, ((dirty shr 3) and 0xe) or 0x30, 0, 65532)
                o.l_2.x(composerImpl, false, true, false, false)
            }
            composerImpl.t(false)
            composerImpl.b0(-724904784)
            if (showEditTitle) {
                val backModifier = boxScope.a(androidx.compose.foundation.layout.a_2.o(companion, 6f, 0.0f, 0.0f, 0.0f, 14), h0.b_2.d)
                // The back button runs onSaveClick, not onCloseClick, wrapped together with the
                // focus manager read above.
                CommonComposables.backButton(FocusClearingAction(focusManager, onSaveClick, 1), backModifier, null, 0L, composerImpl, 0, 12)
            }
            composerImpl.t(false)
            composerImpl.b0(811691796)
            if (showCloseButton) {
                val closeModifier = boxScope.a(androidx.compose.foundation.layout.a_2.o(companion, 0.0f, 0.0f, 6f, 0.0f, 11), h0.b_2.f)
                composerImpl.b0(-724904172)
                // The close lambda is rebuilt only when the onCloseClick slot reads exactly 2048,
                // the "changed" value written above; otherwise the stored wrapper is reused.
                val invalid = (dirty and 0x1c00) == 2048
                var onClick = composerImpl.Q()
                if (invalid || onClick === V.m_2.a) {
                    onClick = M.l_2(onCloseClick, 16)
                    composerImpl.n0(onClick)
                }
                val closeAction = onClick as Function0<*>
                composerImpl.t(false)
                CommonComposables.closeButton(closeModifier, 0.0f, closeAction, composerImpl, 0, 2)
            }
            o.l_2.x(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = CreateBotFragmentLambda3(this, resolvedModifier, title, onSaveClick, onCloseClick, showEditTitle, showCloseButton, animateTitle, enabled, changed, defaults)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Registered with viewLifecycleOwner, the callback is removed when the view is destroyed
        // and added again for the next view.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        val avatarViewModel = botViewModel.value as CreateBotAvatarViewModel
        // The load is skipped when data is already there or a load is running, so recreating the
        // view does not start a second load. loadingState must hold a Boolean.
        if (!avatarViewModel.isInitialized && !(avatarViewModel.loadingState.flow.value as Boolean)) {
            avatarViewModel.load()
        }
        // This listens on the activity's fragment manager, so the result must be posted there
        // under this exact key. Registering again for the same key replaces the earlier listener,
        // and the view lifecycle removes it with the view.
        requireActivity().supportFragmentManager
                .setFragmentResultListener("advanced_description_fragment_result", viewLifecycleOwner, DelegatingCallback(this, 8))
    }

    override fun onPause() {
        super.onPause()
        val sheet: BottomSheetDialogFragment? = bottomSheet
        if (sheet != null) {
            // Allowing state loss avoids an exception when pause comes after state has been saved.
            sheet.dismissAllowingStateLoss()
        }
        // Dropping the reference means a later pause never dismisses a stale sheet.
        bottomSheet = null
    }

    companion object {
        // Shows the step screen that belongs to the given page
        @JvmStatic
        fun renderScreen(fragment: CreateBotFragment, page: PageModel, composer: V.n_2, changed: Int) {
            val composerImpl = composer as V.r
            composerImpl.c0(-1248756364)
            // The screen depends only on the PageModel ordinal. The producer indices (6, 5, 4 for
            // ordinals 5, 6, 7) do not follow ordinal order, so reordering PageModel needs this
            // table changed too.
            when (page.ordinal) {
                0 -> {
                    composerImpl.b0(-381487534)
                    val ownerProducer = CreateBotFragmentLambda(fragment, 0)
                    BotSteps.nameGenderScreen(I4.h_2.V(fragment, BotNameGenderViewModel::class, ownerProducer) as BotNameGenderViewModel, composerImpl, 8)
                }
                1 -> {
                    composerImpl.b0(-381487429)
                    val ownerProducer = CreateBotFragmentLambda(fragment, 1)
                    OblaRixScreens.oblaRixScreen(I4.h_2.V(fragment, OblaRixViewModel::class, ownerProducer) as OblaRixViewModel, composerImpl, 8)
                }
                2 -> {
                    composerImpl.b0(-381487331)
                    // The avatar step reuses botViewModel, the same instance onViewCreated asks to
                    // load, so its progress shows here.
                    AvatarScreens.avatarScreen(fragment.botViewModel.value as CreateBotAvatarViewModel, composerImpl, 8)
                }
                3 -> {
                    composerImpl.b0(-381487255)
                    val ownerProducer = CreateBotFragmentLambda(fragment, 2)
                    VoiceScreens.voiceScreen(I4.h_2.V(fragment, CreateIxmeRelViewModel::class, ownerProducer) as CreateIxmeRelViewModel, composerImpl, 8)
                }
                4 -> {
                    composerImpl.b0(-381487150)
                    val ownerProducer = CreateBotFragmentLambda(fragment, 3)
                    BotSteps.presetsScreen(I4.h_2.V(fragment, BotPresetsViewModel::class, ownerProducer) as BotPresetsViewModel, composerImpl, 8)
                }
                5 -> {
                    composerImpl.b0(-381486841)
                    val ownerProducer = CreateBotFragmentLambda(fragment, 6)
                    DetailsScreens.detailsScreen(I4.h_2.V(fragment, BotDetailsViewModel::class, ownerProducer) as BotDetailsViewModel, composerImpl, 8)
                }
                6 -> {
                    composerImpl.b0(-381486939)
                    val ownerProducer = CreateBotFragmentLambda(fragment, 5)
                    PromptScreens.promptScreen(I4.h_2.V(fragment, CreateBotPromptViewModel::class, ownerProducer) as CreateBotPromptViewModel, composerImpl, 8)
                }
                7 -> {
                    composerImpl.b0(-381487042)
                    val ownerProducer = CreateBotFragmentLambda(fragment, 4)
                    CommonComposables.greetingScreen(I4.h_2.V(fragment, CreateBotGreetingViewModel::class, ownerProducer) as CreateBotGreetingViewModel, composerImpl, 8)
                }
                8 -> {
                    composerImpl.b0(-381486739)
                    val ownerProducer = CreateBotFragmentLambda(fragment, 7)
                    VisibilityScreens.visibilityScreen(I4.h_2.V(fragment, CreateBotVisibilityViewModel::class, ownerProducer) as CreateBotVisibilityViewModel, composerImpl, 8)
                }
                else -> {
                    // Any ordinal above 8 renders an empty page.
                    composerImpl.b0(-381486661)
                }
            }
            composerImpl.t(false)
            val scope = composerImpl.x()
            if (scope != null) {
                scope.d = A.x_2(fragment, page, changed, 7)
            }
        }

        @JvmStatic
        fun renderViewModelState(fragment: CreateBotFragment, composer: V.n_2, changed: Int) {
            val composerImpl = composer as V.r
            composerImpl.c0(-405854500)
            // Both flows are read through the same view model instance that supplies isEditMode
            // below.
            val uiState = I4.h_2.I(fragment.getViewModel().uiState, composerImpl)
            val botName = I4.h_2.I(fragment.getViewModel().botName, composerImpl)
            val onSave = ViewModelAction(fragment.getViewModel(), 2)
            val onClose = ViewModelAction(fragment.getViewModel(), 3)
            // isEditMode is read once per composition, not collected, so a later change only shows
            // on the next recomposition.
            fragment.renderForm(uiState, botName, fragment.getViewModel().isEditMode, onSave, onClose, composerImpl, 262144)
            val scope = composerImpl.x()
            if (scope != null) {
                scope.d = ComposeContentLambda3(changed, 24, fragment)
            }
        }
    }
}
