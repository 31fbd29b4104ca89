/*
 * Draws a chat screen body. invoke either calls r2.V() alone, or draws ChatBackground.Background
 * with a fixed four-stop gradient and then runs content. content emits, in this order, the top
 * bar, a headline, the message list, the chips, an optional prompt button, a label taken from the
 * selected chip and a continue button. All inputs arrive through the constructor. The two state
 * holders are read with .value while content runs, so their values at that moment decide whether
 * the prompt button appears and how the continue button is set up.
 */
package app.chat.screen

import androidx.compose.ui.layout.MeasurePolicy as N_2
import A0.f0_2
import kotlin.jvm.functions.Function0 as p_2
import E.y_2
import E.z_2
import androidx.compose.ui.text.TextStyle as B_2
import androidx.compose.ui.text.font.FontWeight as A_2
import T.m2_2
import androidx.compose.runtime.SkippableUpdater as D0_2
import V.T_2
import androidx.compose.runtime.MutableState as X_2
import androidx.compose.runtime.State as Y0_2
import androidx.compose.runtime.PersistentCompositionLocalMap as j0_2
import androidx.compose.runtime.ComposerImpl as r
import V.x_2
import androidx.compose.foundation.layout.c_2
import com.cytero.rolechat.R
import androidx.compose.ui.Modifier as o_2
import kotlin.Unit
import kotlin.collections.E_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import model.ButtonState
import model.ChatChip
import androidx.compose.ui.graphics.LinearGradient as D_2
import n0.K_2
import n0.P_2
import androidx.compose.ui.graphics.Color as u_2
import screens.ChatBackground
import screens.ChatHeader
import screens.ChatScreens
import theme.AppButtons
import theme.AppIcon
import theme.AppIcons
import theme.AppTypography
import theme.TextEffects

/**
 * Holds every callback and value the body needs and acts as a function of scope, composer and
 * changed flags; Lambda arity 3 matches the Function3 it implements. Callbacks are only passed on
 * or wrapped in forwarding lambdas, never called directly here.
 */
class RoleChatLayout(
    val ownerKey: Any,
    val onBackClick: Function0<Unit>,
    val onRetryClick: Function0<Unit>,
    val onSendClick: Function0<Unit>,
    val onClearClick: Function0<Unit>,
    val messages: List<Any?>,
    val isStreaming: Boolean,
    val chips: List<ChatChip>,
    val onChipSelect: Function1<ChatChip, Unit>,
    val isSelectable: Boolean,
    val showLoadingState: Y0_2<Boolean>,
    val onPromptClick: Function0<Unit>,
    val loadState: X_2<ButtonState>,
    val onContinueClick: Function0<Unit>
) : Lambda<Unit>(3), Function3<c_2, V.n_2, Int, Unit> {
    override fun invoke(scope: c_2, composer: V.n_2, changed: Int) {
        // skip when nothing changed and the composer allows skipping
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as r).g(scope)) 4 else 2) else changed
        // When this condition is false, only r2.V() runs, and neither the background nor the
        // content is emitted for this call.
        if ((dirty and 0x5b) != 18 || !(composer as r).H()) {
            // Width fraction handed to both the message and chip sections: 1.0f when scope.b()
            // compares greater than 700f, otherwise 0.9f, so exactly 700f still gives 0.9f.
            val sectionMaxWidth = if (scope.b().compareTo(700f) > 0) 1.0f else 0.9f
            val baseModifier = h0.l_2.a
            val startColor = u_2.c
            val endColor = u_2.k
            // Stops 0 and 0.15 both hold startColor and stops 0.8 and 1.0 both hold endColor, so
            // the change between the two colors happens only across the 0.15 to 0.8 span.
            val pairs = arrayOf(
                Pair(0.0f, u_2(startColor)),
                Pair(0.15f, u_2(startColor)),
                Pair(0.8f, u_2(endColor)),
                Pair(1.0f, u_2(endColor))
            )
            val backgroundGradient: D_2 = x7.n_2.d(pairs)
            ChatBackground.Background(baseModifier, this.ownerKey, backgroundGradient, null, composer, 454, 8)
            this.content(sectionMaxWidth, composer)
        } else {
            (composer as r).V()
        }
    }

    private fun content(sectionMaxWidth: Float, composer: V.n_2) {
        val baseModifier = h0.l_2.a
        val columnModifier: o_2 = E.e_2.h(
            androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 6.0f, 0.0f, 14.0f, 5)
                .m(androidx.compose.foundation.layout.d_2.c)
        )
        val horizontalAlignment = h0.b_2.F
        val verticalArrangement: E.f_2 = E.m_2.d
        val r2 = composer as r
        r2.b0(-483455358)
        val columnMeasurePolicy: N_2 = y_2.a(verticalArrangement, horizontalAlignment, r2)
        r2.b0(-1323940314)
        val compositeKeyHash = r2.P
        val localMap: j0_2 = r2.p()
        val factory: p_2 = C0.j.b
        val safeModifier: d0.a_2 = f0_2.j(columnModifier)
        if (r2.a !is V.d_2) {
            x_2.E()
        }
        r2.e0()
        if (r2.O) {
            r2.o(factory)
        } else {
            r2.q0()
        }
        x_2.R(r2, columnMeasurePolicy, C0.j.e)
        x_2.R(r2, localMap, C0.j.d)
        val setCompositeKeyHash: C0.i_2 = C0.j.f
        // o.l_2.v runs when r2.O is true or when r2.Q() no longer equals compositeKeyHash;
        // otherwise the call is skipped.
        if (r2.O || r2.Q() != compositeKeyHash) {
            o.l_2.v(compositeKeyHash, r2, compositeKeyHash, setCompositeKeyHash)
        }
        o.l_2.w(0, safeModifier, D0_2(r2), r2, 2058660585)
        val titleModifier: o_2 = androidx.compose.foundation.layout.a_2.o(baseModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14)
        val titleEffect: P_2 = TextEffects.title
        val titleStyle: B_2 = B_2.a(AppTypography.body, u_2.g, 0L, A_2.w, null, 0L, null, titleEffect, null, 0, 0L, null, null, 16769018)
        ChatHeader.TopBar(titleModifier, this.onBackClick, this.onRetryClick, this.onSendClick, this.onClearClick, titleStyle, r2, 6, 0)
        E.e_2.b(r2, z_2.c(baseModifier, 1.0f))
        I4.j.n(null, B_2.a(AppTypography.headline, u_2.c, ChatHeader.fontSize(20), null, null, 0L, null, null, null, 0, 0L, null, null, 16777212), r2, 0, 1)
        E.e_2.b(r2, androidx.compose.foundation.layout.d_2.e(baseModifier, 10.0f))
        ChatScreens.MessagesSection(null, this.messages, this.isStreaming, sectionMaxWidth, r2, 64, 1)
        E.e_2.b(r2, androidx.compose.foundation.layout.d_2.e(baseModifier, 8.0f))
        val chipsModifier: o_2 = androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, 14.0f, 7)
        ChatScreens.ChipsSection(chipsModifier, this.chips, this.onChipSelect, this.isSelectable, sectionMaxWidth, r2, 70, 0)
        // This r2.b0 is closed by the r2.t(false) after the if, whichever way showPrompt goes; the
        // nested r2.b0 inside the branch is closed by its own r2.t(false) before the button is
        // drawn, so both paths stay balanced.
        r2.b0(-501769453)
        // Read once per run of content; when false, none of the prompt's modifier, gradient, shape
        // or action is built.
        val showPrompt = this.showLoadingState.value
        val emptyValue: T_2 = V.m_2.a
        if (showPrompt) {
            val promptModifier: o_2 = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.a_2.m(baseModifier, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7
            )
            val gradientColors = arrayOf(u_2(K_2.c(702406109)), u_2(K_2.c(702406109)))
            val promptGradient: D_2 = x7.n_2.b(
                E_2.j(gradientColors),
                I4.h_2.t(0.0f, Float.POSITIVE_INFINITY),
                I4.h_2.t(Float.POSITIVE_INFINITY, 0.0f)
            )
            val shape: L.f_2 = L.g_2.a(10.0f)
            r2.b0(-501768793)
            val promptClickChanged = r2.g(this.onPromptClick)
            var promptAction = r2.Q()
            // A new forwarding lambda is built and passed to r2.n0 only when r2.g(onPromptClick)
            // returns true or r2.Q() gives back the same object as emptyValue; otherwise the
            // lambda stored earlier is reused as onClick.
            if (promptClickChanged || promptAction === emptyValue) {
                promptAction = { this.onPromptClick.invoke() }
                r2.n0(promptAction)
            }
            val onClick = promptAction as Function0<Unit>
            r2.t(false)
            AppButtons.GradientButton(805306422, 472, 0L, ChatComposables.promptContent, shape, r2, promptModifier, null, onClick, promptGradient, false, false, false)
        }
        r2.t(false)
        val labelModifier: o_2 = androidx.compose.foundation.layout.d_2.s(
            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(baseModifier, 46.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7),
            h0.b_2.B,
            2
        )
        // first selected chip provides the label text
        var selectedChip: ChatChip? = null
        // With chips A (unselected), then B and C (both selected), the loop breaks at B, so C's
        // label is never read; an empty list or no selected chip leaves selectedChip null.
        for (chip in this.chips) {
            if (chip.isSelected()) {
                selectedChip = chip
                break
            }
        }
        r2.b0(-501768151)
        var label: String? = null
        if (selectedChip != null) {
            label = selectedChip.label(r2)
        }
        r2.t(false)
        // With no selected chip, label is null and an empty string is passed in its place.
        m2_2.b(label ?: "", labelModifier, 0L, ChatHeader.fontSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, r2, 3120, 0, 65524)
        val continueModifier: o_2 = androidx.compose.foundation.layout.a_2.m(baseModifier, 14.0f, 0.0f, 2)
        val icon: AppIcon = AppIcons.forward
        // Both flags derive from loadState.value: Loading gives isLoading true and
        // showsLeadingIcon true, Disabled gives false and false, and any other value gives false
        // and true.
        val isLoading = this.loadState.value == ButtonState.Loading
        val showsLeadingIcon = this.loadState.value != ButtonState.Disabled
        r2.b0(-501767744)
        val continueClickChanged = r2.g(this.onContinueClick)
        var continueAction = r2.Q()
        // Same reuse rule as the prompt action, applied to onContinueClick.
        if (continueClickChanged || continueAction === emptyValue) {
            continueAction = { this.onContinueClick.invoke() }
            r2.n0(continueAction)
        }
        val onContinue = continueAction as Function0<Unit>
        r2.t(false)
        AppButtons.PrimaryButton(continueModifier, R.string.common_continue, null, icon, null, isLoading, showsLeadingIcon, false, 0L, onContinue, null, r2, 6, 0, 1428)
        o.l_2.x(r2, false, true, false, false)
    }
}
