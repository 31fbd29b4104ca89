/*
 * Packs the arguments of one of nine composables into five untyped slots, plus a changed mask and
 * a variant code, so that a single lambda type can re-run whichever composable it stands for. Each
 * secondary constructor stores its arguments in its own slot order and fixes the variant, and
 * invoke casts the slots back according to that variant. A slot holding the wrong type fails with
 * a ClassCastException only when invoke runs, not when the wrapper is built.
 */
package app.chat.onboarding

import androidx.compose.runtime.State as Y0_2
import androidx.compose.runtime.Composer as n_2
import V.x_2
import app.catalog.CatalogEntry
import app.chat.ui.ContentControls
import app.chat.ui.StateControls
import app.config.ScreenConfig
import app.details.DetailsContent
import app.model.ContentItem
import app.navigation.ScreenNavigator
import app.options.OptionSet
import app.proto.CompositeScreen
import app.proto.UiComposables
import app.screens.ScreenModel
import app.sections.SectionEntry
import app.sections.SectionPage
import app.sections.model.SectionItem
import app.sections.model.SectionState
import app.states.ScreenState
import app.widgets.ControlSheet
import app.collections.a_2
import androidx.compose.ui.Modifier as o_2

class ComposableArgsWrapper(
    private val target: Any?,
    private val item: Any?,
    private val extra: Any?,
    private val action: Any?,
    private val secondaryAction: Any?,
    private val changed: Int,
    private val variant: Int
) : (n_2, Int) -> Unit {

    /**
     * Fills the slots for the else branch (ContentControls) with variant 8. onChange goes to
     * extra, which that branch passes as its last Function1 argument.
     */
    constructor(
        entry: CatalogEntry,
        options: OptionSet,
        action: Function0<*>,
        secondaryAction: Function0<*>,
        onChange: Function1<*, *>,
        changed: Int
    ) : this(entry, options, onChange, action, secondaryAction, changed, 8)

    /**
     * Variant 2, SectionPage: onChange lands in extra and is passed after action, matching that
     * composable's argument order.
     */
    constructor(
        modifier: o_2,
        state: SectionState,
        action: Function0<*>,
        onChange: Function1<*, *>,
        secondaryAction: Function1<*, *>,
        changed: Int
    ) : this(modifier, state, onChange, action, secondaryAction, changed, 2)

    /**
     * Stores state in target and item in item, with a variant chosen by the caller. The casts fit
     * branch 3 (item as ContentItem) and branch 6 (item as Modifier).
     */
    constructor(
        item: Any?,
        state: Y0_2<*>,
        onChange: Function1<*, *>,
        action: Function0<*>,
        secondaryAction: Function0<*>,
        changed: Int,
        variant: Int
    ) : this(state, item, onChange, action, secondaryAction, changed, variant)

    /**
     * Variant 7: navigator is kept in secondaryAction and action in action, and branch 7 passes
     * them as navigator and then action.
     */
    constructor(
        model: ScreenModel,
        state: ScreenState,
        config: ScreenConfig,
        navigator: ScreenNavigator,
        action: Function0<*>,
        changed: Int
    ) : this(model, state, config, action, navigator, changed, 7)

    /**
     * Variant 4: the two states go to target and item, content goes to extra, and the two
     * callbacks go to action and secondaryAction.
     */
    constructor(
        content: ContentItem,
        state: Y0_2<*>,
        onSelect: Function1<*, *>,
        otherState: Y0_2<*>,
        onOtherChange: Function1<*, *>,
        changed: Int
    ) : this(state, otherState, content, onSelect, onOtherChange, changed, 4)

    /**
     * The Int argument is never read. Every branch except 5 uses the stored changed value with its
     * low bit set before it goes through x_2.U, so 6 is passed as 7 and 7 stays 7.
     */
    override fun invoke(composer: n_2, ignored: Int) {
        when (variant) {
            0 -> StateControls(
                target as Y0_2<*>, item as Y0_2<*>, extra as Y0_2<*>,
                action as Function0<*>, secondaryAction as Function0<*>,
                composer, x_2.U(changed or 1)
            )
            1 -> SectionEntry(
                target as o_2, item as SectionItem, extra as ContentItem,
                action as Function1<*, *>, secondaryAction as Function1<*, *>,
                composer, x_2.U(changed or 1)
            )
            2 -> SectionPage(
                target as o_2, item as SectionState, action as Function0<*>,
                extra as Function1<*, *>, secondaryAction as Function1<*, *>,
                composer, x_2.U(changed or 1)
            )
            3 -> DetailsContent(
                item as ContentItem, target as Y0_2<*>, extra as Function1<*, *>,
                action as Function0<*>, secondaryAction as Function0<*>,
                composer, x_2.U(changed or 1)
            )
            4 -> UiComposables.ContentItemPicker(
                extra as ContentItem, target as Y0_2<*>, action as Function1<*, *>,
                item as Y0_2<*>, secondaryAction as Function1<*, *>,
                composer, x_2.U(changed or 1)
            )
            // The composable lambda is re-invoked with its own flag handling.
            5 -> (target as a_2).d(item, extra, action, secondaryAction, composer, x_2.U(changed) or 1)
            6 -> ControlSheet(
                item as o_2, target as Y0_2<*>, extra as Function1<*, *>,
                action as Function0<*>, secondaryAction as Function0<*>,
                composer, x_2.U(changed or 1)
            )
            7 -> CompositeScreen(
                target as ScreenModel, item as ScreenState, extra as ScreenConfig,
                secondaryAction as ScreenNavigator, action as Function0<*>,
                composer, x_2.U(changed or 1)
            )
            else -> ContentControls(
                target as CatalogEntry, item as OptionSet, action as Function0<*>,
                secondaryAction as Function0<*>, extra as Function1<*, *>,
                composer, x_2.U(changed or 1)
            )
        }
    }

}
