/*
 * Stores the arguments of a composable call and replays them when invoked with a Composer. Kind 0
 * calls showDialog and any other kind calls AnnotatedInfoCard, both with the same stored modifier,
 * action and callback.
 */
package app.ui.actions

import app.chat.actions.Action
import infocards.AnnotatedInfoCard
import kotlin.jvm.internal.Lambda
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import widgets.showDialog

public class StateInvoker(
    public val modifier: Modifier,
    public val param: Action,
    public val callback1: Function1<Action, Unit>,
    public val flags: Int,
    public val changed: Int,
    public val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming int is ignored. The stored flags get their lowest bit set before passing
     * through updateChangedFlags, while changed is forwarded as it is.
     */
    override fun invoke(p0: Composer, p1: Int) {
        when (kind) {
            0 -> {
                showDialog(
                    modifier,
                    param,
                    callback1,
                    p0,
                    ComposeUtils.updateChangedFlags(flags or 1),
                    changed
                )
            }

            else -> {
                AnnotatedInfoCard(
                    modifier,
                    param,
                    callback1,
                    p0,
                    ComposeUtils.updateChangedFlags(flags or 1),
                    changed
                )
            }
        }
    }
}
