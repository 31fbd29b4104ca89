/*
 * Wraps one of two composable renderers as a (Composer, Int) -> Unit callback, so the same
 * arguments can be replayed later against a new composer. The kind value picks the renderer, and
 * it is fixed by the secondary constructor used. The two constructors differ in the order of index
 * and sender and in the type of the content lambda, so overload resolution decides which renderer
 * runs.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chat.proto.AppUtils

class ChatContentLambda private constructor(
    // 0 renders the heart button, 1 renders the profile card
    private val kind: Int,
    private val holder: Modifier,
    private val message: UserPageKey,
    private val sender: SwipeCardState,
    private val index: Int,
    private val content: Any,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {

    constructor(
        holder: Modifier,
        message: UserPageKey,
        index: Int,
        sender: SwipeCardState,
        content: () -> Unit,
        changed: Int,
        defaultMask: Int
    ) : this(0, holder, message, sender, index, content, changed, defaultMask)

    constructor(
        holder: Modifier,
        message: UserPageKey,
        sender: SwipeCardState,
        index: Int,
        content: (Any) -> Unit,
        changed: Int,
        defaultMask: Int
    ) : this(1, holder, message, sender, index, content, changed, defaultMask)

    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed flags are passed on with their lowest bit set, and the flags argument
        // given to invoke is not read.
        val i = updateChangedFlags(changed or 1)
        if (kind == 0) {
            AppUtils.renderHeartButton(
                holder,
                message,
                index,
                sender,
                content as () -> Unit,
                composer,
                i,
                defaultMask
            )
        } else {
            AppUtils.renderProfileCard(
                holder,
                message,
                sender,
                index,
                content as (Any) -> Unit,
                composer,
                i,
                defaultMask
            )
        }
    }
}
