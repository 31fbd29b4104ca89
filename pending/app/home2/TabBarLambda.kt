/*
 * Draws the home tab bar inside a ConstraintLayout. invoke creates one reference and anchors a
 * full-width modifier to the parent's bottom. It then passes the tab data flows, the click handler
 * and that modifier to TabRow.
 */
package app.home2

import A0.f0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.di.TabRow
import kotlinx.coroutines.flow.StateFlow

class TabBarLambda(
    private val constraintScope: ConstraintLayoutScope,
    private val tabId1: () -> Unit,
    private val tabDrawable: HomeTabs,
    private val tabId: StateFlow<*>,
    private val selectedTabId: StateFlow<*>,
    private val tabTitle: StateFlow<*>,
    private val onTabClick: (HomeTab) -> Unit,
    private val onTabDoubleTap: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        with(constraintScope) {
            val (ref) = createRefs()

            // Keyed on onTabDoubleTap, so the wrapper lambda survives recompositions until the
            // handler instance changes.
            val callback = remember(onTabDoubleTap) {
                { value: Any? -> onTabDoubleTap(value) }
            }
            // Padding comes after the constraint, so the 5 dp top and 8 dp bottom space sits
            // inside the bottom-anchored row.
            val modifier = f0_2.k(
                Modifier.fillMaxWidth().constrainAs(ref) { bottom.linkTo(parent.bottom) },
                callback
            ).padding(top = 5.dp, bottom = 8.dp)
            TabRow(
                tabDrawable,
                tabId,
                selectedTabId,
                tabTitle,
                onTabClick,
                modifier
            )
        }
    }
}
