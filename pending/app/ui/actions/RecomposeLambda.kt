/*
 * Wraps the re-invocation of many composable functions in one Function2<Composer, Int, Unit>
 * class, with variant picking the target. Each instance holds up to four captured arguments in the
 * slots capturedA, capturedB, capturedFunction and capturedC, plus the changed and default flag
 * words the target takes. The secondary constructors differ only in parameter order and in how
 * variant is supplied, and all of them delegate to the private constructor, which fixes the slot
 * layout. When the Composer calls invoke, the slots are cast back to the target's parameter types
 * and passed on with the composer and recomputed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.actions

import androidx.compose.foundation.ScrollState as P0_2
import androidx.compose.foundation.lazy.grid.GridCells as c_2
import P.O2_2
import P.a2_2
import androidx.compose.material3.ColorScheme as e0_2
import T.H_2
import T.h1_2
import T.k0_2
import androidx.compose.material3.Typography as o2_2
import androidx.compose.runtime.State as Y0_2
import android.net.Uri
import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.actions.ActionButtonState
import app.avatar.AvatarSource
import app.buttons.ButtonStyle
import app.analytics.AvatarScreenUtils
import app.compose.ScreenTheme
import app.proto.UiComposables
import app.provider.common.ComposeSections
import app.proto.ComposeHelpers
import app.errors.ErrorMessages
import app.feedback.FeedbackBannerOptions
import app.feedback.FeedbackBannerState
import app.feedback.FeedbackBannerStyle
import app.feedback.FeedbackBanners
import app.genderpicker.GenderOption
import app.gradient.GradientComponents
import app.messages.ErrorMessageStyle
import app.paywall.AudioCallPaywallState
import app.payment.PaymentMethod
import app.profile4.Gender
import app.analytics.CursorUtils
import app.screens.SearchScreens
import app.search.SearchItemViewState
import app.state.GradientBoxState
import app.state.SearchScreenState
import app.surface.SurfaceStyle
import app.tabs.TabRowState
import app.title.TitleTextOptions
import app.title.TitleTextState
import app.title.TitleTextStyle
import app.title.TitleTexts
import app.ui.compose4.ComposeScreens
import app.ui.shared.UiHelpersKt
import androidx.compose.ui.Alignment as g_2
import androidx.compose.ui.graphics.Brush as q_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * The constructor used decides which slot a value lands in, and each branch of invoke reads the
 * slots with fixed casts. A value stored in the wrong slot for its variant therefore fails with
 * ClassCastException at recomposition, not at construction.
 */
class RecomposeLambda private constructor(
    private val variant: Int,
    private val capturedA: Any?,
    private val capturedB: Any?,
    private val capturedFunction: Any?,
    private val capturedC: Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Stores modifier in capturedA, and the caller picks the variant, which comes last.
     */
    constructor(
        modifier: Modifier,
        capturedB: Any?,
        capturedC: Any?,
        capturedFunction: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) : this(variant, modifier, capturedB, capturedFunction, capturedC, changedFlags, defaultFlags)

    /**
     * Fixes variant 17, storing paywallState in capturedB and modifier in capturedA, the slots
     * that branch 17 reads.
     */
    constructor(
        paywallState: AudioCallPaywallState,
        capturedFunction: Function1<*, *>,
        capturedC: Function1<*, *>,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(17, modifier, paywallState, capturedFunction, capturedC, changedFlags, defaultFlags)

    /**
     * Takes capturedB before modifier, yet modifier still lands in capturedA, so this constructor
     * and the one above give the same layout.
     */
    constructor(
        capturedB: Any?,
        modifier: Modifier,
        capturedFunction: Any?,
        capturedC: Function<*>,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) : this(variant, modifier, capturedB, capturedFunction, capturedC, changedFlags, defaultFlags)

    /**
     * Keeps the four values in parameter order and only moves variant to the front.
     */
    constructor(
        capturedA: Any?,
        capturedB: Any?,
        capturedFunction: Any?,
        capturedC: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) : this(variant, capturedA, capturedB, capturedFunction, capturedC, changedFlags, defaultFlags)

    // Variant 15 keeps a plain argument in changedFlags and its changed flags in defaultFlags.
    constructor(
        capturedA: String,
        extraValue: Int,
        capturedB: Function0<*>,
        capturedFunction: Function1<*, *>,
        capturedC: Function0<*>,
        flags: Int,
    ) : this(15, capturedA, capturedB, capturedFunction, capturedC, extraValue, flags)

    /**
     * The caller's flags argument is not used. The target is rerun with the stored changedFlags
     * with bit 1 set and with the stored defaultFlags unchanged. For example, changedFlags 6 gives
     * 6 or 1 = 7, which updateChangedFlags then adjusts before it is passed on.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // This is computed once before the when, so it is built even for variant 15, which does
        // not use it.
        val newFlags = updateChangedFlags(changedFlags or 1)
        // Variants 0 through 21 each have their own branch, and any other number, a negative one
        // included, reaches the ErrorMessage branch at the end.
        when (variant) {
            0 -> ScreenTheme.GenderItem(
                capturedA as Modifier, capturedB as GenderOption, capturedFunction as Function1<Any?, Unit>,
                capturedC as Gender, composer, newFlags, defaultFlags,
            )

            1 -> AvatarScreenUtils.ButtonScope(
                capturedA as Modifier, capturedB as Function0<Unit>,
                capturedFunction as Function0<Unit>, capturedC as ButtonStyle,
                composer, newFlags, defaultFlags,
            )

            // Variant 2 passes capturedB, a Function0, ahead of the Modifier in capturedA.
            2 -> ComposeSections.SurfaceContent(
                capturedB as Function0<Unit>, capturedA as Modifier,
                capturedFunction as SurfaceStyle, capturedC as Function2<Composer, Int, Unit>,
                composer, newFlags, defaultFlags,
            )

            // capturedB is forwarded without a cast, unlike every other slot in this branch.
            3 -> AvatarScreenUtils.HorizontalAlignment(
                capturedA as Modifier, capturedB,
                capturedFunction as q_2, capturedC as g_2, composer, newFlags, defaultFlags,
            )

            4 -> AppUtils.ScreenTheme(
                capturedA as Modifier, capturedB as String,
                capturedFunction as String, capturedC as Function0<Unit>,
                composer, newFlags, defaultFlags,
            )

            5 -> UiComposables.ThemeColorsProvider(
                capturedA as e0_2, capturedB as O2_2, capturedFunction as a2_2,
                capturedC as Function2<Composer, Int, Unit>, composer, newFlags, defaultFlags,
            )

            // capturedC and capturedFunction are passed in swapped order here, so the Uri comes
            // before the callback.
            6 -> ComposeHelpers.AvatarItem(
                capturedA as Modifier, capturedB as AvatarSource,
                capturedC as Uri, capturedFunction as Function1<Any?, Unit>,
                composer, newFlags, defaultFlags,
            )

            7 -> FeedbackBanners.FeedbackBanner(
                capturedA as FeedbackBannerStyle, capturedB as FeedbackBannerState,
                capturedFunction as FeedbackBannerOptions, capturedC as Function2<Composer, Int, Unit>,
                composer, newFlags, defaultFlags,
            )

            8 -> AppUtils.SearchItemRow(
                capturedA as Modifier, capturedB as SearchItemViewState,
                capturedFunction as Function1<Any?, Unit>, capturedC as Function1<Any?, Unit>,
                composer, newFlags, defaultFlags,
            )

            9 -> k0_2.h(
                capturedA as H_2, capturedB as h1_2, capturedFunction as o2_2,
                capturedC as Function2<Composer, Int, Unit>, composer, newFlags, defaultFlags,
            )

            // The PaymentMethod in capturedB goes before the Modifier in capturedA.
            10 -> CursorUtils.PaymentMethodContent(
                capturedB as PaymentMethod, capturedA as Modifier, capturedFunction as Function0<Unit>,
                capturedC as Function2<Composer, Int, Unit>, composer, newFlags, defaultFlags,
            )

            // Variant 11 calls the Compose Popup with the slots in storage order, and capturedC
            // serves as the popup content.
            11 -> Popup(
                capturedA as PopupPositionProvider, capturedB as Function0<Unit>,
                capturedFunction as PopupProperties,
                capturedC as Function2<Composer, Int, Unit>, composer, newFlags, defaultFlags,
            )

            12 -> GradientComponents.GradientBox(
                capturedA as Modifier, capturedB as GradientBoxState, capturedFunction as Function1<Any?, Unit>,
                capturedC as c_2, composer, newFlags, defaultFlags,
            )

            13 -> SearchScreens.SearchScreen(
                capturedA as Modifier, capturedB as SearchScreenState,
                capturedFunction as Function1<Any?, Unit>, capturedC as Function0<Unit>,
                composer, newFlags, defaultFlags,
            )

            14 -> ComposeScreens.PresetsLoadError(
                capturedA as Modifier, capturedB as List<*>,
                capturedFunction as Function1<Any?, Unit>, capturedC as Function0<Unit>,
                composer, newFlags, defaultFlags,
            )

            // Variant 15 reads changedFlags as a plain argument and builds its changed flags from
            // defaultFlags. newFlags is unused here, and no default mask is passed.
            15 -> b_2.f(
                capturedA as String, changedFlags,
                capturedB as Function0<Unit>, capturedFunction as Function1<Any?, Unit>,
                capturedC as Function0<Unit>, composer, updateChangedFlags(defaultFlags or 1),
            )

            // As in variant 10, the value in capturedB precedes the Modifier.
            16 -> UiHelpersKt.ActionButton(
                capturedB as ActionButtonState, capturedA as Modifier,
                capturedFunction as Function0<Unit>, capturedC as Function0<Unit>,
                composer, newFlags, defaultFlags,
            )

            // The Modifier in capturedA is passed last, after both callbacks.
            17 -> AvatarScreenUtils.AudioCallPaywallBanner(
                capturedB as AudioCallPaywallState, capturedFunction as Function1<Any?, Unit>,
                capturedC as Function1<Any?, Unit>, capturedA as Modifier,
                composer, newFlags, defaultFlags,
            )

            // capturedC, a list, is passed before capturedFunction, and variant 19 below uses the
            // same order.
            18 -> ComposeSections.StatusText(
                capturedA as Modifier, capturedB as P0_2,
                capturedC as List<*>, capturedFunction as Function1<Any?, Unit>, composer,
                newFlags, defaultFlags,
            )

            19 -> AppUtils.TabRow(
                capturedA as Modifier, capturedB as TabRowState,
                capturedC as List<*>, capturedFunction as Function1<Any?, Unit>,
                composer, newFlags, defaultFlags,
            )

            20 -> AvatarScreenUtils.GoalUnlockSection(
                capturedA as Modifier, capturedB as Y0_2,
                capturedFunction as String, capturedC as Function0<Unit>,
                composer, newFlags, defaultFlags,
            )

            21 -> TitleTexts.TitleText(
                capturedA as TitleTextStyle, capturedB as TitleTextState,
                capturedFunction as TitleTextOptions, capturedC as Function2<Composer, Int, Unit>,
                composer, newFlags, defaultFlags,
            )

            else -> ErrorMessages.ErrorMessage(
                capturedA as Modifier, capturedB as Modifier,
                capturedFunction as String, capturedC as ErrorMessageStyle,
                composer, newFlags, defaultFlags,
            )
        }
    }
}
