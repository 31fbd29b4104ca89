/*
 * Renders a voice button's content as a composable lambda that takes an animated-visibility scope,
 * a VoiceState, a composer and a changed mask. It emits one outer layout node and fills it
 * according to the VoiceState ordinal: a play icon beside a label in a row, a loading indicator,
 * the waveform bars, or nothing. Each layout node goes through the same sequence: compute its
 * policy, create or reuse the node, apply the policy, local map and key hash, invoke its content,
 * then close its groups with Outline.endGroups. The scope parameter is never read.
 */
package app.ui.waveform

import A0.f0_2
import androidx.compose.ui.node.ComposeUiNode.Companion as j
import E.l0_2
import E.s_2
import T.U0_2
import T.m2_2
import U3.e_2
import androidx.compose.runtime.SkippableUpdater as D0_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.ComposerImpl as r
import V.x_2
import core.Outline
import app.grpc.DialogContent
import androidx.compose.ui.Modifier.Companion as l_2
import androidx.compose.ui.graphics.Color as u_2
import app.chat.compose.TextStyles
import app.playback.VoiceState
import androidx.compose.animation.AnimatedVisibilityScope as i_2

object VoiceButtonContent : (i_2, VoiceState, n_2, Int) -> Unit {
    override fun invoke(
        scope: i_2,
        voiceState: VoiceState,
        composer: n_2,
        changed: Int
    ) {
        val modifierCompanion = l_2.a
        val state = androidx.compose.foundation.layout.d_2.c
        val alignment = h0.b_2.e
        val r1 = composer as r
        r1.b0(733328855)
        val boxPolicy = s_2.c(alignment, false, r1)
        r1.b0(-1323940314)
        val keyHash = r1.P
        val localMap = r1.p()
        val constructor = j.b
        val boxContent = f0_2.j(state)
        // hasApplier is computed once and reused by the row in branch 0. Wherever it is false, the
        // code calls x_2.E() and then throws NullPointerException.
        val hasApplier = r1.a is V.d_2
        if (!hasApplier) {
            x_2.E()
            throw NullPointerException()
        }
        r1.e0()
        // The node is built from constructor only when r1.O is true. Otherwise r1.q0() is called
        // instead.
        if (r1.O) {
            r1.o(constructor)
        } else {
            r1.q0()
        }
        val setMeasurePolicy = j.e
        x_2.R(r1, boxPolicy, setMeasurePolicy)
        val setLocalMap = j.d
        x_2.R(r1, localMap, setLocalMap)
        val setKeyHash = j.f
        // The key hash is written when r1.O is true or r1.Q() differs from keyHash. A reused node
        // whose hash is unchanged skips this update.
        if (r1.O || r1.Q() != keyHash) {
            Outline.updateKeyHash(keyHash, r1, keyHash, setKeyHash)
        }
        Outline.invokeContent(0, boxContent, D0_2(r1), r1, 2058660585)

        // The branches key on ordinal, so reordering the VoiceState constants changes what is
        // drawn even though the code here is untouched.
        when (voiceState.ordinal) {
            // Play icon with its label in a row
            0 -> {
                // Each branch opens with its own r1.b0 call and ends with r1.t(false), so the
                // calls stay paired whichever branch runs.
                r1.b0(-353766058)
                val rowArrangement = E.m_2.e
                val rowAlignment = h0.b_2.B
                r1.b0(693286680)
                val rowPolicy = l0_2.a(rowArrangement, rowAlignment, r1)
                r1.b0(-1323940314)
                val rowKeyHash = r1.P
                val rowLocalMap = r1.p()
                val rowContent = f0_2.j(state)
                if (!hasApplier) {
                    x_2.E()
                    throw NullPointerException()
                }
                r1.e0()
                if (r1.O) {
                    r1.o(constructor)
                } else {
                    r1.q0()
                }
                x_2.R(r1, rowPolicy, setMeasurePolicy)
                x_2.R(r1, rowLocalMap, setLocalMap)
                if (r1.O || r1.Q() != rowKeyHash) {
                    Outline.updateKeyHash(rowKeyHash, r1, rowKeyHash, setKeyHash)
                }
                Outline.invokeContent(0, rowContent, D0_2(r1), r1, 2058660585)
                L3.A_2.o(
                    L4.j.P(r1, com.cytero.rolechat.R.drawable.ic_tinder_voice_play),
                    null, null, null, null, 0.0f, null, r1, 56, 124
                )
                val textModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 4f, 0.0f, 0.0f, 0.0f, 14)
                val label = e_2.b0(r1, com.cytero.rolechat.R.string.tinder_voice_play_button)
                val labelStyle = TextStyles.labelStyle
                m2_2.b(
                    label, textModifier, 0L, h6.a_2.K(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, r1, 3120, 0, 65524
                )
                // This closes the row's node before the branch's own r1.t(false). The outer box is
                // closed by the matching call after the when.
                Outline.endGroups(r1, false, true, false, false)
                r1.t(false)
            }
            // Loading indicator
            1 -> {
                r1.b0(-353765115)
                val indicatorModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, 22f)
                U0_2.c(2f, 0, 438, 24, u_2.g, 0L, r1, indicatorModifier)
                r1.t(false)
            }
            // Waveform bars
            2 -> {
                r1.b0(-353764814)
                // The arguments follow the order of WaveformBarsComposable's fields, so this call
                // passes isAnimated as true with zero bar width, spacing, colour and max bars.
                DialogContent.WaveformBars(
                    androidx.compose.foundation.layout.a_2.o(state, 6f, 0.0f, 0.0f, 0.0f, 14),
                    0.0f, 0.0f, 0L, 0, true, r1, 196614, 30
                )
                r1.t(false)
            }
            else -> {
                r1.b0(-353764526)
                r1.t(false)
            }
        }
        Outline.endGroups(r1, false, true, false, false)
    }
}
