/*
 * Picks one of two composables from the constructor that built it. The (modifier, list, spacing)
 * order sets kind 0 and calls DbUtil.GemsPackList. The (modifier, spacing, list) order sets kind 1
 * and calls AppUtils.GradientBox. Both get the same three values.
 */
package onboarding.gems

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.db.DbUtil
import app.session2.AppUtils

class GemsComposableLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val spacing: Float,
    private val items: List<ChatToolbarBindingImpl>
) {
    
    constructor(
        modifier: Modifier,
        listItems: List<ChatToolbarBindingImpl>,
        spacing: Float
    ) : this(0, modifier, spacing, listItems)
    
    constructor(
        modifier: Modifier,
        spacing: Float,
        items: List<ChatToolbarBindingImpl>
    ) : this(1, modifier, spacing, items)
    
    @Composable
    operator fun invoke() {
        if (kind == 0) {
            DbUtil.GemsPackList(spacing, modifier, items)
        } else {
            AppUtils.GradientBox(spacing, modifier, items)
        }
    }
}
