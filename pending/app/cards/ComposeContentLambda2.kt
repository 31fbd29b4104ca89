/*
 * Packs up to three captured arguments, one integer and a branch number into a single two-argument
 * callable that is invoked with (composer, changed). On each call, invoke switches on kind, casts
 * arg0..arg2 to the types that branch needs and forwards them, with the composer, to one render
 * function. Kinds 0 and 23 may skip rendering based on the incoming changed bits. Every other
 * branch ignores changed and builds its flag argument from the stored changedFlags instead. The
 * two secondary constructors only reorder their parameters and fix kind, so their callers need not
 * know the field layout.
 */
package app.cards

import app.analytics.AvatarScreenUtils
import app.analytics.ProfileHeader
import app.bot2.AvatarPreset
import app.caption.CaptionScreens
import app.chat.proto.AppUtils
import app.chat.ui.ChatComponentsKt
import app.common.SelectorScreens
import app.compose3.ComposeHelpers
import app.ui.compose4.ComposeScreens
import app.draft.CaptionDraft
import app.gender.GenderSelectorState
import app.groupchat.GroupMembersBottomSheet
import app.layout.HeaderModel
import app.layout.LabelStyle
import app.media.MediaSource
import app.payment2.PaymentMethodItem
import app.proto.BankAccountParser
import app.profile.ProfileState
import app.proto.SharedUtils
import app.settings.MuteSettings
import app.style.CaptionStyle
import app.textfield.InputViewModel
import app.titlebar.TitleBarState
import app.grpc.DialogContent
import app.ui.shared.UiHelpersKt
import kotlin.jvm.internal.Lambda

/**
 * kind picks the branch in invoke and must agree with what arg0..arg2 hold. A mismatch, or a null
 * where a non-null type is cast, throws only when the instance is invoked, not when it is built.
 * Nothing is written between calls, so the same instance can be invoked any number of times.
 */
class ComposeContentLambda2(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2), (V.n_2, Int) -> Unit {

    /**
     * Builds a kind 23 instance with modifier in arg0, graphic in arg1 and alignment in arg2. The
     * field named changedFlags holds index here, and kind 23 passes it as indexedItem's first
     * argument instead of treating it as flags.
     */
    constructor(index: Int, graphic: n0.v_2, alignment: h0.g_2, modifier: h0.o_2) :
        this(modifier, graphic, alignment, index, 23)

    /**
     * Builds a kind 25 instance that stores modifier in arg0, draft in arg1 and style in arg2, and
     * keeps changed as changedFlags. The kind 25 branch restores the order draft, style, modifier
     * when it calls captionEditor.
     */
    constructor(draft: CaptionDraft, style: CaptionStyle, modifier: h0.o_2, changed: Int) :
        this(modifier, draft, style, changed, 25)

    /**
     * composer is passed through to every branch, but changed is read only by kinds 0 and 23.
     */
    override fun invoke(composer: V.n_2, changed: Int) {
        when (kind) {
            // changed and 0xb keeps bits 0, 1 and 3, so the skip test passes only when bit 1 is
            // set and bits 0 and 3 are clear. For example, changed = 2 or 6 may skip, while 3 (bit
            // 0 set) or 10 (bit 3 set) always renders. Even when the test passes, rendering is
            // skipped only if H() on the composer returns true, and then V() is called instead.
            // The constants 25152 and 0 go to renderProfileCard as they stand.
            0 -> {
                // Skip when nothing changed and the composer allows it
                if ((changed and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    AppUtils.renderProfileCard(
                        arg0 as h0.o_2,
                        arg1 as SwipeCard,
                        arg2 as SwipeCardState,
                        changedFlags,
                        CardSingletons.defaultContent,
                        composer,
                        25152,
                        0
                    )
                }
            }
            1 -> {
                // Here and in the later branches, 1 is ORed into changedFlags before it goes to
                // V.x_2.U, so the lowest bit is always set on the way in: 6 becomes 7, and 7 stays
                // 7. items is cast only to List<*>, so element types are not checked here.
                val flags = V.x_2.U(changedFlags or 1)
                val items = arg1 as List<*>
                val onSelect = arg2 as Function1<*, *>
                ProfileState.renderList(arg0 as h0.o_2, items, onSelect, composer, flags)
            }
            2 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val measurePolicy = arg1 as D0.h0_2
                val content = arg2 as Function2<*, *, *>
                D0.q0_2.a(arg0 as C0.l0_2, measurePolicy, content, composer, flags)
            }
            3 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val layoutArg = arg1 as H.G_2
                val uiArg = arg2 as A0.i0_2
                ProfileHeader.header(arg0 as HeaderModel, layoutArg, uiArg, composer, flags)
            }
            4 -> {
                val flags = V.x_2.U(changedFlags or 1)
                // key is forwarded without a cast, so any value, including null, reaches f.
                val key = arg1
                val content = arg2 as Function2<*, *, *>
                (arg0 as H.c0_2).f(key, content, composer, flags)
            }
            5 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val firstText = arg1 as String
                val secondText = arg2 as String
                UiHelpersKt.textBlock(arg0 as h0.o_2, firstText, secondText, composer, flags)
            }
            6 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val graphic = arg1 as n0.q_2
                val onDismiss = arg2 as Function0<*>
                DialogContent.dialogBody(arg0 as String, graphic, onDismiss, composer, flags)
            }
            7 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val shape = arg1 as O.K_2
                val content = arg2 as Function2<*, *, *>
                M.d0_2.g(arg0 as h0.o_2, shape, content, composer, flags)
            }
            8 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val style = arg1 as O.h_2
                val content = arg2 as Function2<*, *, *>
                ChatComponentsKt.pinnedBar(arg0 as O.i_2, style, content, composer, flags)
            }
            9 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val firstContent = arg1 as Function2<*, *, *>
                val secondContent = arg2 as Function2<*, *, *>
                P.g_2.a(arg0 as E.z_2, firstContent, secondContent, composer, flags)
            }
            10 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val preset = arg1 as AvatarPreset
                val onClick = arg2 as Function1<*, *>
                ComposeHelpers.presetPicker(arg0 as List<*>, preset, onClick, composer, flags)
            }
            11 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val onFirstClick = arg1 as Function0<*>
                val onSecondClick = arg2 as Function0<*>
                AvatarScreenUtils.avatarScreen(arg0 as InputViewModel, onFirstClick, onSecondClick, composer, flags)
            }
            12 -> {
                // Neither arg1 nor arg2 is cast before they are handed to b.
                val flags = V.x_2.U(changedFlags) or 1
                val first = arg1
                val second = arg2
                (arg0 as d0.a_2).b(first, second, composer, flags)
            }
            // Same shape as kind 4 but on a different receiver type; key again reaches f uncast.
            13 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val key = arg1
                val content = arg2 as Function2<*, *, *>
                (arg0 as e0.g_2).f(key, content, composer, flags)
            }
            14 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val onToggle = arg1 as Function1<*, *>
                val onOpen = arg2 as Function0<*>
                ComposeHelpers.suggestionToggle(arg0 as V.Y0_2, onToggle, onOpen, composer, flags)
            }
            15 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val selection = arg1 as V.Y0_2
                val entries = arg2 as List<*>
                ChatComponentsKt.actionList(arg0 as Function0<*>, selection, entries, composer, flags)
            }
            16 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val members = arg1 as List<*>
                val onMemberAction = arg2 as Function1<*, *>
                GroupMembersBottomSheet.membersSheet(arg0 as GroupMembersBottomSheet, members, onMemberAction, composer, flags)
            }
            17 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val onSelectionChange = arg1 as Function1<*, *>
                val selection = arg2 as V.Y0_2
                SharedUtils.selectionList(arg0 as List<*>, onSelectionChange, selection, composer, flags)
            }
            18 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val label = arg1 as String
                val onAction = arg2 as Function0<*>
                BankAccountParser.actionRow(arg0 as MuteSettings, label, onAction, composer, flags)
            }
            19 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val holder = arg1 as e0.b_2
                val content = arg2 as Function2<*, *, *>
                ChatComponentsKt.contentRow(arg0 as MediaSource, holder, content, composer, flags)
            }
            20 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val titleState = arg1 as TitleBarState
                val onChange = arg2 as Function1<*, *>
                android.support.v4.media.session.b_2.g(arg0 as String, titleState, onChange, composer, flags)
            }
            21 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val onNext = arg1 as Function0<*>
                val fields = arg2 as List<*>
                BankAccountParser.stepForm(arg0 as Function0<*>, onNext, fields, composer, flags)
            }
            22 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val selectorState = arg1 as GenderSelectorState
                val onSelect = arg2 as Function1<*, *>
                SelectorScreens.genderSelector(arg0 as h0.o_2, selectorState, onSelect, composer, flags)
            }
            23 -> {
                // Skip when nothing changed and the composer allows it
                if ((changed and 0xb) == 2 && (composer as V.r).H()) {
                    (composer as V.r).V()
                } else {
                    // changedFlags holds the index set by the first secondary constructor and is
                    // passed as indexedItem's first argument, together with the fixed value 3072.
                    // The skip test above is the same bit check as in kind 0.
                    val graphic = arg1 as n0.v_2
                    val alignment = arg2 as h0.g_2
                    ComposeHelpers.indexedItem(changedFlags, graphic, alignment, arg0 as h0.o_2, composer, 3072)
                }
            }
            24 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val onFirstClick = arg1 as Function0<*>
                val onSecondClick = arg2 as Function0<*>
                ComposeScreens.paymentMethodRow(arg0 as PaymentMethodItem, onFirstClick, onSecondClick, composer, flags)
            }
            25 -> {
                val flags = V.x_2.U(changedFlags or 1)
                // arg1 and arg0 are put back into draft-first order here, matching the second
                // secondary constructor, which stores the modifier in arg0.
                val style = arg2 as CaptionStyle
                val modifier = arg0 as h0.o_2
                CaptionScreens.captionEditor(arg1 as CaptionDraft, style, modifier, composer, flags)
            }
            26 -> {
                val flags = V.x_2.U(changedFlags or 1)
                val onFirstClick = arg1 as Function0<*>
                val onSecondClick = arg2 as Function0<*>
                android.support.v4.media.session.b_2.u(arg0 as String, onFirstClick, onSecondClick, composer, flags)
            }
            else -> {
                // Any kind above 26 or below 0 lands here and is treated as a labeled list, so an
                // unexpected kind fails only if arg0..arg2 do not fit these casts.
                val flags = V.x_2.U(changedFlags or 1)
                val onSelect = arg1 as Function1<*, *>
                val labelStyle = arg2 as LabelStyle
                ComposeHelpers.labeledList(arg0 as List<*>, onSelect, labelStyle, composer, flags)
            }
        }
    }
}
