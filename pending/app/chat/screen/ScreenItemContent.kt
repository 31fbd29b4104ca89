/*
 * Restartable Compose block that redraws one of six composables, from action buttons and an editor
 * section to tab content and a container. It uses a modifier plus five untyped slots. Typed
 * constructors fix variants 3, 4 and 5 and decide which slot each argument lands in. The general
 * constructor takes the variant from the caller. invoke casts each slot to the type its branch
 * needs and passes the stored changedFlags and defaultFlags along.
 */
package app.chat.screen

import app.chat.ui.ChatComponentsKt
import app.coroutines.ActionSlot
import app.home2.HomeTab
import app.tabs.Tab
import app.di4.ComposeUiHelpers
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.proto.ComposeHelpers
import ui.components.ContainerHelpers
import ui.components.DetailHelpers
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as MutableStateHolder
import ui.foundation.BoxSpec
import ui.graphics.ImageSource
import ui.modifier.AlignmentSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class ScreenItemContent : Lambda<Unit>, Function2<Composer?, Int, Unit> {
    // Selects which composable is called again on recomposition
    @JvmField val variant: Int
    @JvmField val modifier: Modifier
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val changedFlags: Int
    @JvmField val defaultFlags: Int

    /**
     * Only this constructor can produce variants 0, 1 and 2. The caller must fill the slots with
     * the types those branches cast to, for example a TextStyle in fifth for variant 0, or invoke
     * throws ClassCastException.
     */
    constructor(modifier: Modifier, first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, changedFlags: Int, defaultFlags: Int, variant: Int) : super(2) {
        this.variant = variant
        this.modifier = modifier
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * homeTab goes to fourth and the three actions to first, second and third. The variant 4
     * branch reads fourth first, so HomeTabContent still receives the tab ahead of its actions.
     */
    constructor(homeTab: HomeTab, firstAction: Function0<*>, secondAction: Function0<*>, thirdAction: Function0<*>, onSelect: Function1<*, *>, modifier: Modifier, changedFlags: Int, defaultFlags: Int) : super(2) {
        variant = 4
        fourth = homeTab
        first = firstAction
        second = secondAction
        third = thirdAction
        fifth = onSelect
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(tab: Tab, firstSlot: ActionSlot, secondSlot: ActionSlot, thirdSlot: ActionSlot, onSelect: Function1<*, *>, modifier: Modifier, changedFlags: Int, defaultFlags: Int) : super(2) {
        variant = 3
        first = tab
        second = firstSlot
        third = secondSlot
        fourth = thirdSlot
        fifth = onSelect
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(box: BoxSpec, modifier: Modifier, onChange: Function1<*, *>, alignment: AlignmentSpec, onItem: Function1<*, *>, content: Je.m_2, changedFlags: Int, defaultFlags: Int) : super(2) {
        variant = 5
        first = box
        this.modifier = modifier
        second = onChange
        third = alignment
        fourth = onItem
        fifth = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer?, changed: Int) {
        // The changed argument is ignored, and every branch gets the stored changedFlags with the
        // lowest bit set.
        val updated = ComposeUtils.updateChangedFlags(changedFlags or 1)
        when (variant) {
            // modifier comes first in variants 0 to 2, second in variant 5 and last in variants 3
            // and 4, following each target composable's parameter order.
            0 -> ComposeHelpers.ActionButtons(modifier, first as Function0<*>, second as Function0<*>, third as Function0<*>, fourth as Function0<*>, fifth as TextStyle, composer, updated, defaultFlags)
            1 -> ChatComponentsKt.EditorSection(modifier, first as Function0<*>, second as MutableStateHolder<*>, third as String, fourth as MutableStateHolder<*>, fifth as Function1<*, *>, composer, updated, defaultFlags)
            2 -> DetailHelpers.DetailCard(modifier, first as ImageSource, second as String, third as String, fourth as String, fifth as MutableStateHolder<*>, composer, updated, defaultFlags)
            3 -> ComposeUiHelpers.TabContent(first as Tab, second as ActionSlot, third as ActionSlot, fourth as ActionSlot, fifth as Function1<*, *>, modifier, composer, updated, defaultFlags)
            4 -> ComposeUiHelpers.HomeTabContent(fourth as HomeTab, first as Function0<*>, second as Function0<*>, third as Function0<*>, fifth as Function1<*, *>, modifier, composer, updated, defaultFlags)
            else -> ContainerHelpers.Container(first as BoxSpec, modifier, second as Function1<*, *>, third as AlignmentSpec, fourth as Function1<*, *>, fifth as Je.m_2, composer, updated, defaultFlags)
        }
    }
}
