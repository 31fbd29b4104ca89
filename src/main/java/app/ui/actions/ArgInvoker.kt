/*
 * Calls the stored block with the stored action whenever this zero-argument function is invoked.
 */
package app.ui.actions

import app.chat.actions.Action
import kotlin.jvm.internal.Lambda

public class ArgInvoker(
    public val block: (Action) -> Unit,
    public val arg: Action,
    public val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        return this.block(arg)
    }
}
