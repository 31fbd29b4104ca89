/*
 * Restartable Compose block that redraws one of seven screens from up to four captured values held
 * in the untyped slots first to fourth. Each typed constructor fixes its variant and decides which
 * slot each argument lands in. invoke casts those slots back in the order each target composable
 * expects. The six-argument constructor takes the variant from the caller and fills the slots
 * directly, which covers variants 0, 3 and 5, since no typed constructor sets them.
 */
package app.chat.screen

import app.grpc.DialogContent
import app.model2.Language
import app.ui.compose4.ComposeScreens
import app.textfield.InputViewModel
import app.utils.AppUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.proto.CardParser
import app.proto.ComposeHelpers
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as MutableStateHolder
import androidx.compose.runtime.internal.ComposableLambdaImpl
import ui.layout.TextStyleSpec
import ui.material.SurfaceContent
import ui.material.SurfaceState

class MatchBlock : Lambda<Unit>, Function2<Composer?, Int, Unit> {
    // Selects which composable is called again on recomposition
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val fourth: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val changedFlags: Int

    /**
     * action goes to fourth, style to second and content to third. invoke reads them back with the
     * same mapping, so SurfaceContent still receives state, action, style and content in its
     * parameter order.
     */
    constructor(state: SurfaceState, action: Function0<*>, style: TextStyleSpec, content: Function2<*, *, *>, changedFlags: Int) : super(2) {
        variant = 1
        first = state
        fourth = action
        second = style
        third = content
        this.changedFlags = changedFlags
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changedFlags: Int, variant: Int) : super(2) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
    }

    /**
     * The two actions are stored in fourth and then third, and the else branch reads fourth before
     * third, so action stays ahead of secondaryAction in the rendered call.
     */
    constructor(title: String, subtitle: String, action: Function0<*>, secondaryAction: Function0<*>, changedFlags: Int) : super(2) {
        variant = 6
        first = title
        second = subtitle
        fourth = action
        third = secondaryAction
        this.changedFlags = changedFlags
    }

    constructor(items: List<*>, onSelect: Function1<*, *>, action: Function0<*>, language: Language, changedFlags: Int) : super(2) {
        variant = 4
        first = items
        third = onSelect
        fourth = action
        second = language
        this.changedFlags = changedFlags
    }

    constructor(viewModel: InputViewModel, action: Function0<*>, state: MutableStateHolder<*>, secondState: MutableStateHolder<*>, changedFlags: Int) : super(2) {
        variant = 2
        third = viewModel
        fourth = action
        first = state
        second = secondState
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer?, changed: Int) {
        // The composable lambda variant sets the lowest bit after updating the flags
        val updated = if (variant == 3) ComposeUtils.updateChangedFlags(changedFlags) or 1 else ComposeUtils.updateChangedFlags(changedFlags or 1)
        when (variant) {
            // No typed constructor sets variant 0, so the slots must already hold two MutableState
            // values, then a Function1 and then a Function0.
            0 -> DialogContent.render(first as MutableStateHolder<*>, second as MutableStateHolder<*>, third as Function1<*, *>, fourth as Function0<*>, composer, updated)
            1 -> SurfaceContent.render(first as SurfaceState, fourth as Function0<*>, second as TextStyleSpec, third as Function2<*, *, *>, composer, updated)
            2 -> AppUtils.createBotBioContent(third as InputViewModel, fourth as Function0<*>, first as MutableStateHolder<*>, second as MutableStateHolder<*>, composer, updated)
            // first must be a ComposableLambdaImpl, and second, third and fourth are forwarded as
            // its three arguments. Any other type in first throws ClassCastException.
            3 -> (first as ComposableLambdaImpl).invoke(second, third, fourth, composer, updated)
            4 -> ComposeHelpers.LanguageSelectionScreen(first as List<*>, third as Function1<*, *>, fourth as Function0<*>, second as Language, composer, updated)
            5 -> CardParser.renderCard(first as String, second as String, third as String, fourth as String, composer, updated)
            else -> ComposeScreens.TinderMatchContent(first as String, second as String, fourth as Function0<*>, third as Function0<*>, composer, updated)
        }
    }
}
