/*
 * Holds the eight values a RoleCard needs and draws that card with them each time it is invoked.
 */
package app.createbanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.RoleCard
import androidx.compose.ui.graphics.Brush as q_2

class ComposableContent(
    private val modifier: Modifier,
    private val index: Int,
    private val count: Int,
    private val date: Int,
    private val onCreateCharacterClick: () -> Unit,
    private val days: Long,
    private val hours: Long,
    private val appearance: q_2,
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so the field order must match the order of RoleCard's
        // parameters.
        RoleCard(modifier, index, count, date, onCreateCharacterClick, days, hours, appearance)
    }
}
