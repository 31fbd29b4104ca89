/*
 * Captures all arguments for AppUtils.renderMatchContent and replays them when invoked as a
 * composable (Composer, Int) function. Two pairs of unchecked element types, ten (Any?) -> Unit
 * callbacks, the timed state, a swiped card, filter params, a count and a Compose State are
 * forwarded unchanged, followed by the composer and the two change masks. The file-level
 * suppression lets it reach members outside their normal visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.runtime.State as Y0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chat.proto.AppUtils
import app.systemcard.TinderFilterParams
import kotlin.Pair

/**
 * The field order mirrors renderMatchContent's parameters. Because ten callbacks share one
 * function type, reordering them still compiles but hands each event to a different handler.
 */
class ScaffoldContent(
    private val firstPair: Pair<*, *>,
    private val secondPair: Pair<*, *>,
    private val firstCallback: (Any?) -> Unit,
    private val secondCallback: (Any?) -> Unit,
    private val thirdCallback: (Any?) -> Unit,
    private val fourthCallback: (Any?) -> Unit,
    private val fifthCallback: (Any?) -> Unit,
    private val sixthCallback: (Any?) -> Unit,
    private val timedState: TimedState,
    private val swipedCard: SwipedCard,
    private val seventhCallback: (Any?) -> Unit,
    private val eighthCallback: (Any?) -> Unit,
    private val filterParams: TinderFilterParams,
    private val ninthCallback: (Any?) -> Unit,
    private val count: Int,
    private val state: Y0_2,
    private val tenthCallback: (Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    /**
     * The caller's flags argument is not read; only the stored changed and changed1 masks reach
     * the call.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Variant picks a branch, but branch 0, branch 1 and every other value make the same call
        // with the same arguments, so the output does not depend on it. An edit to one branch has
        // to be copied to the others to keep that true.
        when (variant) {
            0 -> {
                // Bit 0 of changed is set before updateChangedFlags, while changed1 passes through
                // without it; for example, changed 4 becomes 5 before the update.
                AppUtils.renderMatchContent(firstPair,
                    secondPair,
                    firstCallback,
                    secondCallback,
                    thirdCallback,
                    fourthCallback,
                    fifthCallback,
                    sixthCallback,
                    timedState,
                    swipedCard,
                    seventhCallback,
                    eighthCallback,
                    filterParams,
                    ninthCallback,
                    count,
                    state,
                    tenthCallback,
                    composer,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(changed1))
            }
            1 -> {
                AppUtils.renderMatchContent(firstPair,
                    secondPair,
                    firstCallback,
                    secondCallback,
                    thirdCallback,
                    fourthCallback,
                    fifthCallback,
                    sixthCallback,
                    timedState,
                    swipedCard,
                    seventhCallback,
                    eighthCallback,
                    filterParams,
                    ninthCallback,
                    count,
                    state,
                    tenthCallback,
                    composer,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(changed1))
            }
            else -> {
                AppUtils.renderMatchContent(firstPair,
                    secondPair,
                    firstCallback,
                    secondCallback,
                    thirdCallback,
                    fourthCallback,
                    fifthCallback,
                    sixthCallback,
                    timedState,
                    swipedCard,
                    seventhCallback,
                    eighthCallback,
                    filterParams,
                    ninthCallback,
                    count,
                    state,
                    tenthCallback,
                    composer,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(changed1))
            }
        }
    }
}
