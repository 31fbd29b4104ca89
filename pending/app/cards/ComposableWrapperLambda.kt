/*
 * Packs one of twenty composable calls, or a default sub-header call, into an object chosen by an
 * integer kind, along with two untyped arguments and two integers. The secondary constructors fill
 * the primary constructor differently: the item-provider form puts the provider in first and the
 * key in second, with the index in indexOrChanged, while the content form puts the modifier in
 * first and the content in second. invoke casts first and second to whatever its branch expects,
 * so a kind paired with the wrong arguments fails with a ClassCastException during composition.
 */
package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.ActionWidgets
import app.actions.TextWidgets
import app.blocks.PanelBlocks
import app.ixmerel.LoadingStep
import app.compose.ComposeUtils
import app.copilot.CopilotNotification
import app.feed.FeedItem
import app.chat.actions.MainHeaderItem
import app.chat.actions.SubHeaderItem
import app.gems.RewardDay
import app.provider.common.ComposeSections
import app.chat.onboarding.ImageStep
import app.model.ActionModel
import app.panel.PanelHeader
import app.panel.PanelItem
import app.panel.PanelState
import app.profile.ProfileEditorModel
import app.profileview.ProfileWidgets
import app.section.SectionModel
import app.steps.StepWidgets
import app.chat.proto.AppUtils
import app.tile.TileItem
import app.widgets.FeedWidgets
import app.widgets.PanelWidgets
import app.widgets.RewardWidgets
import app.widgets.SectionWidgets
import app.proto.SharedUtils

class ComposableWrapperLambda(
    // Item index for the lazy item cases, recomposition flags otherwise.
    private val indexOrChanged: Int,
    private val changedOrDefaults: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) {
    /**
     * This lazy-item form suits kinds 1, 3 and 4, which hand indexOrChanged to the provider as the
     * item index, with second as its key.
     */
    constructor(itemProvider: H.H_2, index: Int, key: Any?, changed: Int, kind: Int) :
        this(index, changed, kind, itemProvider, key)

    /**
     * This content form suits every branch that casts first to Modifier. Kind 7 instead expects an
     * ActionModel in first and a no-argument function in second.
     */
    constructor(content: Any?, modifier: Modifier, changed: Int, defaults: Int, kind: Int) :
        this(changed, defaults, kind, modifier, content)

    @Composable
    operator fun invoke() {
        // Kinds 10, 13, 14, 15 and 17 pass second before first because those widgets take the
        // content ahead of the modifier. Any kind outside 0 to 19 falls to the sub-header branch,
        // which casts second to SubHeaderItem.
        when (kind) {
            0 -> SharedUtils.CandyTinderCard(first as Modifier, second as CandyAiCard)
            1 -> (first as F.n_2).d(indexOrChanged, second)
            2 -> ProfileWidgets.ProfileEditor(first as Modifier, second as ProfileEditorModel)
            3 -> (first as G.p_2).d(indexOrChanged, second)
            4 -> (first as I.q_2).d(indexOrChanged, second)
            5 -> StepWidgets.ImageStepContent(first as Modifier, second as ImageStep)
            6 -> AppUtils.FlowContent(first as Modifier, second as Ve.i0_2)
            7 -> ActionWidgets.ActionContent(first as ActionModel, second as () -> Unit)
            8 -> ComposeSections.LoadingStepContent(first as Modifier, second as LoadingStep)
            9 -> RewardWidgets.RewardDayContent(first as Modifier, second as RewardDay)
            10 -> SectionWidgets.SectionContent(
                second as SectionModel,
                first as Modifier,
            )

            11 -> TextWidgets.StyledText(first as Modifier, second as K0.B_2)
            12 -> PanelWidgets.PanelList(first as Modifier, second as List<*>)
            13 -> FeedWidgets.FeedItemContent(
                second as FeedItem,
                first as Modifier,
            )

            14 -> PanelBlocks.PanelStateContent(
                second as PanelState,
                first as Modifier,
            )

            15 -> PanelWidgets.PanelItemContent(
                second as PanelItem,
                first as Modifier,
            )

            16 -> FeedWidgets.PanelHeaderContent(first as Modifier, second as PanelHeader)
            17 -> StepWidgets.TileContent(
                second as TileItem,
                first as Modifier,
            )

            18 -> ComposeUtils.CopilotNotificationContent(first as Modifier, second as CopilotNotification)
            19 -> ComposeSections.MainHeader(first as Modifier, second as MainHeaderItem)
            else -> ComposeSections.SubHeader(first as Modifier, second as SubHeaderItem)
        }
    }
}
