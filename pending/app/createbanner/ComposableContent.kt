/*
 * Packs up to six values and an int of flags into one object whose invoke composes one of several
 * screens or helpers, chosen by kind. Each secondary constructor fixes a kind and writes its
 * arguments into named slots. Invoke later reads those slots back and casts them to the types that
 * branch needs. Kinds 0 and 4, and any value above 6, can only be set through the primary
 * constructor, which takes the six slots, flags and kind in that order.
 */
package app.createbanner

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.analytics.AvatarPreview
import app.avatar.picker.AvatarState
import app.ixnono.GoalsViewModel
import app.chat.actions.ChatActionsViewModel
import app.chat5.ChatMenuTabEvent
import app.core.CreateSection
import app.quavevex.GoalsDialogViewModel
import app.proto.CalendarContent
import app.proto.InteractionsPanel
import app.ui.compose4.AvatarPhotoContent
import T.O0_2
import T.c1_2
import androidx.compose.runtime.State as Y0_2
import V.x_2
import app.collections.a_2
import androidx.compose.animation.EnterTransition as D_2
import androidx.compose.animation.ExitTransition as E_2
import androidx.compose.animation.core.Transition as n0_2

// One class for several composable callbacks; kind selects which call is made with the stored values.
class ComposableLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val flags: Int,
    private val kind: Int,
) {
    /**
     * Kind 2 is the only constructor that takes flags first, and invoke passes flags on to c1_2.d
     * as its first argument.
     */
    constructor(
        flags: Int,
        first: @Composable () -> Unit,
        second: @Composable (Any?) -> Unit,
        third: @Composable () -> Unit,
        fourth: @Composable () -> Unit,
        fifth: O0_2,
        sixth: @Composable () -> Unit,
    ) : this(first, second, third, fourth, fifth, sixth, flags, 2)

    /**
     * Kind 1 lists its parameters in the order AvatarPreview takes them, not in slot order, so the
     * state lands in fourth and the three plain callbacks in first to third. Invoke reads fourth,
     * fifth, sixth, first, second and third to rebuild that order.
     */
    constructor(
        fourth: AvatarState,
        fifth: Uri?,
        sixth: (Uri?) -> Unit,
        first: () -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        flags: Int,
    ) : this(first, second, third, fourth, fifth, sixth, flags, 1)

    /**
     * Kind 5 puts the three state values in fifth, sixth and fourth, the same order
     * CalendarContent receives them in.
     */
    constructor(
        fifth: Y0_2,
        sixth: Y0_2,
        first: () -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        fourth: Y0_2,
        flags: Int,
    ) : this(first, second, third, fourth, fifth, sixth, flags, 5)

    constructor(
        fifth: Uri?,
        first: () -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        fourth: () -> Unit,
        sixth: () -> Unit,
        flags: Int,
    ) : this(first, second, third, fourth, fifth, sixth, flags, 3)

    /**
     * Kind 6 stores the view models, the callback and the event for InteractionsPanel in second to
     * sixth, and its last callback in first.
     */
    constructor(
        second: ChatActionsViewModel,
        third: (String?) -> Unit,
        fourth: GoalsDialogViewModel,
        fifth: ChatMenuTabEvent?,
        sixth: GoalsViewModel,
        first: () -> Unit,
        flags: Int,
    ) : this(first, second, third, fourth, fifth, sixth, flags, 6)

    @Composable
    operator fun invoke() {
        // Each branch casts the stored slots back, so a slot holding the wrong type throws
        // ClassCastException when this is composed. Only kinds 2 and 4 read flags. Any kind
        // without its own branch goes to the androidx.compose.animation call.
        when (kind) {
            0 -> CreateSection(
                first as () -> Unit,
                second as () -> Unit,
                third as () -> Unit,
                fourth as () -> Unit,
                fifth as Y0_2,
                sixth as Y0_2
            )
            1 -> AvatarPreview(
                fourth as AvatarState,
                fifth as Uri?,
                sixth as (Uri?) -> Unit,
                first as () -> Unit,
                second as () -> Unit,
                third as () -> Unit
            )
            2 -> c1_2.d(
                flags,
                first as @Composable () -> Unit,
                second as @Composable (Any?) -> Unit,
                third as @Composable () -> Unit,
                fourth as @Composable () -> Unit,
                fifth as O0_2,
                sixth as @Composable () -> Unit
            )
            3 -> AvatarPhotoContent(
                fifth as Uri?,
                first as () -> Unit,
                second as () -> Unit,
                third as () -> Unit,
                fourth as () -> Unit,
                sixth as () -> Unit
            )
            // Kind 4 casts only first, to a_2. It passes the other five slots on uncast, along
            // with the current composer and flags run through x_2.U with the lowest bit set.
            4 -> (first as a_2).e(
                second,
                third,
                fourth,
                fifth,
                sixth,
                currentComposer,
                x_2.U(flags) or 1
            )
            5 -> CalendarContent(
                fifth as Y0_2,
                sixth as Y0_2,
                first as () -> Unit,
                second as () -> Unit,
                third as () -> Unit,
                fourth as Y0_2
            )
            6 -> InteractionsPanel(
                second as ChatActionsViewModel,
                third as (String?) -> Unit,
                fourth as GoalsDialogViewModel,
                fifth as ChatMenuTabEvent?,
                sixth as GoalsViewModel,
                first as () -> Unit
            )
            else -> androidx.compose.animation.a_2.d(
                first as n0_2,
                second as (Any?) -> Boolean,
                third as Modifier,
                fourth as D_2,
                fifth as E_2,
                sixth as @Composable Any.() -> Unit
            )
        }
    }
}
