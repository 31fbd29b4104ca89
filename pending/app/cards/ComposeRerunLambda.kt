/*
 * Lets one lambda class call any of sixteen functions with a stored content lambda and flag value,
 * the target picked by kind. Every branch takes the same steps: it sets the lowest bit of
 * changedFlags, passes that through ComposeUtils.U, and forwards content, the given composer and
 * U's result to the target. Only the target function differs between branches.
 */
package app.cards

import android.support.v4.media.session.b_2
import app.analytics.AvatarScreenUtils
import app.analytics.CursorUtils
import app.analytics.ScreenComposables
import app.chat.proto.AppUtils
import app.chat.ui.ChatComponentsKt
import app.content.ContentComposables
import app.db.DbUtil
import app.di4.ComposeUiHelpers
import app.proto.ComposeHelpers
import app.proto.SharedUtils2
import app.screens.ComposeScreens
import androidx.compose.runtime.Composer
import ui.compose.ComposeUtils

/**
 * content, changedFlags and kind are fixed at construction, so every invocation forwards the same
 * lambda and the same flag value.
 */
class ComposeRerunLambda(
    private val content: () -> Unit,
    private val changedFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // The or 1 forces bit 0 on before U sees the value: changedFlags 6 becomes 7 while
                // 7 stays 7, so U always receives an odd number.
                val u = ComposeUtils.U(changedFlags or 1)
                AppUtils.m(content, composer, u)
            }
            1 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                ComposeUiHelpers.l(content, composer, u)
            }
            2 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                ComposeScreens.t(content, composer, u)
            }
            3 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                AvatarScreenUtils.e(content, composer, u)
            }
            4 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                SharedUtils2.m(content, composer, u)
            }
            5 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                ScreenComposables.f(content, composer, u)
            }
            6 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                ContentComposables.c(content, composer, u)
            }
            // Several holders appear twice: CursorUtils for kinds 7 and 8, ComposeUiHelpers for 1
            // and 10, SharedUtils2 for 4 and 11, and ChatComponentsKt for 14 and else. Renumbering
            // a kind can therefore switch to a different function on the same holder.
            7 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                CursorUtils.J(content, composer, u)
            }
            8 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                CursorUtils.W(content, composer, u)
            }
            9 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                DbUtil.u(content, composer, u)
            }
            10 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                ComposeUiHelpers.i(content, composer, u)
            }
            11 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                SharedUtils2.a(content, composer, u)
            }
            12 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                ComposeHelpers.j(content, composer, u)
            }
            13 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                b_2.t(content, composer, u)
            }
            14 -> {
                val u = ComposeUtils.U(changedFlags or 1)
                ChatComponentsKt.l(content, composer, u)
            }
            else -> {
                val u = ComposeUtils.U(changedFlags or 1)
                ChatComponentsKt.A(content, composer, u)
            }
        }
    }
}
