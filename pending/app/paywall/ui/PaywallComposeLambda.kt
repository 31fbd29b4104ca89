/*
 * Stores the arguments of one of ten composable calls in seven generic slots so that the call can
 * be replayed as a (Composer, Int) function. Each constructor fixes caseIndex and places its
 * parameters into first to fourth, flag and the two ints. invoke reads caseIndex, casts the slots
 * back to the target's parameter types and calls the target with the supplied Composer. The slot a
 * constructor writes must match the slot invoke reads for that case, or the cast throws
 * ClassCastException.
 */
package app.paywall.ui

import androidx.compose.runtime.State as Y0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.analytics.AvatarScreenUtils
import app.bot2.GalleryImage
import app.chat.compose.ChatComposeHelpers
import app.chat.ui.ChatScreenUi
import app.options.GalleryOptions
import app.payload.BotPayload
import app.ui.bot.ComposeHelpers
import app.ui.bot.StatusComponents
import app.ui.chip.ChipComponents
import app.provider.common.ComposeSections
import app.ui.gallery.GalleryComponents
import app.di4.ComposeUiHelpers
import app.ui.names.NameListComposables
import app.ui.style.SectionStyle

// Restart lambda: caseIndex selects which composable is invoked again with the captured arguments.
class PaywallComposeLambda : (Composer, Int) -> Unit {
    /**
     * Values 0 to 8 pick a specific composable. Any other value, which only the generic
     * constructor can set, falls through to NameList.
     */
    @JvmField val caseIndex: Int
    /**
     * The four object slots carry different types per case; for example, second holds the view
     * model in case 1 but a Modifier in case 3.
     */
    @JvmField val second: Any?
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val firstInt: Int
    /**
     * Every case takes exactly one Boolean argument, but its position in the call differs per
     * target.
     */
    @JvmField val flag: Boolean
    @JvmField val secondInt: Int

    /**
     * Builds case 1 for PresetOfferCardPaywall, with the view model in second and the callback in
     * first, matching the order in which invoke reads them.
     */
    constructor(
        viewModel: PaywallViewModel,
        function: () -> Unit,
        s: String,
        s1: String,
        i1: Int,
        z: Boolean,
        i2: Int
    ) {
        caseIndex = 1
        second = viewModel
        first = function
        third = s
        fourth = s1
        firstInt = i1
        flag = z
        secondInt = i2
    }

    /**
     * p2 is not used. The changed mask comes from the stored int with bit 0 set via or 1 and is
     * then passed through updateChangedFlags. For example, case 1 built with i1 = 3 and i2 = 4
     * calls PresetOfferCardPaywall(..., 3, flag, composer, updateChangedFlags(5)), while case 3
     * built with i1 = 4 and i2 = 2 passes updateChangedFlags(5) and then 2.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            // Uses the same slot layout as case 1, except that second holds another callback
            // instead of the view model.
            0 -> AvatarScreenUtils.PreSpecialOfferBanner(
                first as () -> Unit,
                second as () -> Unit,
                third as String,
                fourth as String,
                firstInt,
                flag,
                p1,
                updateChangedFlags(secondInt or 1)
            )
            1 -> AvatarScreenUtils.PresetOfferCardPaywall(
                second as PaywallViewModel,
                first as () -> Unit,
                third as String,
                fourth as String,
                firstInt,
                flag,
                p1,
                updateChangedFlags(secondInt or 1)
            )
            // No typed constructor sets case 2, so it is reached only through the generic
            // constructor. That call must supply a Set of Long in first, a List of Long in second,
            // a SectionStyle in third and a Modifier in fourth.
            2 -> ComposeSections.ProgressBarSection(
                first as Set<Long>,
                flag,
                second as List<Long>,
                third as SectionStyle,
                fourth as Modifier,
                p1,
                updateChangedFlags(firstInt or 1),
                secondInt
            )
            3 -> ChipComponents.ChipSection(
                first as () -> Unit,
                second as Modifier,
                flag,
                third as ComposeUiHelpers,
                fourth as (Composer, Int) -> Unit,
                p1,
                updateChangedFlags(firstInt or 1),
                secondInt
            )
            // The Modifier is read from third, not first, because the case 4 constructor stores it
            // there.
            4 -> AvatarScreenUtils.ActionSection(
                third as Modifier,
                first as () -> Unit,
                second as () -> Unit,
                fourth as () -> Unit,
                flag,
                p1,
                updateChangedFlags(firstInt or 1),
                secondInt
            )
            5 -> GalleryComponents.GalleryBlock(
                second as Modifier,
                third as GalleryImage,
                first as () -> Unit,
                flag,
                fourth as GalleryOptions,
                p1,
                updateChangedFlags(firstInt or 1),
                secondInt
            )
            6 -> ComposeHelpers.BotAvatarSection(
                first as Modifier,
                second as BotPayload,
                third as Y0_2,
                flag,
                fourth as Y0_2,
                p1,
                updateChangedFlags(firstInt or 1),
                secondInt
            )
            7 -> StatusComponents.StatusIndicator(
                first as Modifier,
                second as Y0_2,
                third as Y0_2,
                fourth as Y0_2,
                flag,
                p1,
                updateChangedFlags(firstInt or 1),
                secondInt
            )
            8 -> ChatComposeHelpers.PaywallLabel(
                second as Modifier,
                third as String,
                fourth as String,
                flag,
                first as () -> Unit,
                p1,
                updateChangedFlags(firstInt or 1),
                secondInt
            )
            else -> NameListComposables.NameList(
                first as ChatScreenUi,
                flag,
                second as Modifier,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                p1,
                updateChangedFlags(firstInt or 1),
                secondInt
            )
        }
    }

    /**
     * Builds case 7. It differs from the case 6 constructor only in the type of the second
     * argument and the position of the Boolean, so overload resolution picks between them by
     * argument types.
     */
    constructor(
        modifier: Modifier,
        state: Y0_2,
        state1: Y0_2,
        state2: Y0_2,
        z: Boolean,
        i1: Int,
        i2: Int
    ) {
        caseIndex = 7
        first = modifier
        second = state
        third = state1
        fourth = state2
        flag = z
        firstInt = i1
        secondInt = i2
    }

    constructor(
        modifier: Modifier,
        payload: BotPayload,
        state: Y0_2,
        z: Boolean,
        state1: Y0_2,
        i1: Int,
        i2: Int
    ) {
        caseIndex = 6
        first = modifier
        second = payload
        third = state
        flag = z
        fourth = state1
        firstInt = i1
        secondInt = i2
    }

    constructor(
        modifier: Modifier,
        image: GalleryImage,
        function: () -> Unit,
        z: Boolean,
        options: GalleryOptions,
        i1: Int,
        i2: Int
    ) {
        caseIndex = 5
        second = modifier
        third = image
        first = function
        flag = z
        fourth = options
        firstInt = i1
        secondInt = i2
    }

    constructor(
        modifier: Modifier,
        s: String,
        s1: String,
        z: Boolean,
        function: () -> Unit,
        i1: Int,
        i2: Int
    ) {
        caseIndex = 8
        second = modifier
        third = s
        fourth = s1
        flag = z
        first = function
        firstInt = i1
        secondInt = i2
    }

    constructor(
        modifier: Modifier,
        function: () -> Unit,
        function1: () -> Unit,
        function2: () -> Unit,
        z: Boolean,
        i1: Int,
        i2: Int
    ) {
        caseIndex = 4
        third = modifier
        first = function
        second = function1
        fourth = function2
        flag = z
        firstInt = i1
        secondInt = i2
    }

    /**
     * Takes caseIndex explicitly and is the only way to reach case 2 and the NameList branch.
     * Nothing here checks that the slot contents fit the chosen case.
     */
    constructor(
        first: Any?,
        flag: Boolean,
        second: Any?,
        third: Any?,
        fourth: Any?,
        firstInt: Int,
        secondInt: Int,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
        this.fourth = fourth
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    constructor(
        function: () -> Unit,
        modifier: Modifier,
        z: Boolean,
        helpers: ComposeUiHelpers,
        function1: (Composer, Int) -> Unit,
        i1: Int,
        i2: Int
    ) {
        caseIndex = 3
        first = function
        second = modifier
        flag = z
        third = helpers
        fourth = function1
        firstInt = i1
        secondInt = i2
    }

    /**
     * Builds case 0. It has the same shape as the case 1 constructor, except that the first
     * parameter is a callback rather than the view model.
     */
    constructor(
        function: () -> Unit,
        function1: () -> Unit,
        s: String,
        s1: String,
        i1: Int,
        z: Boolean,
        i2: Int
    ) {
        caseIndex = 0
        first = function
        second = function1
        third = s
        fourth = s1
        firstInt = i1
        flag = z
        secondInt = i2
    }
}
