/*
 * Stores the arguments of one ColoredDividerSection call so that the call can be run again later
 * with the same values.
 */
package app.gender

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.session2.AppUtils

class ContentLambda(
    private val modifier: Modifier,
    private val content: Function3<Any, Composer, Int, Unit>,
    private val footer: Function3<Any, Composer, Int, Unit>,
    private val width: Float,
    private val height: Float,
    private val flags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    // Restarts the section with the flags it was first composed with
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed to invoke is ignored. The stored flags get their lowest bit
        // set before updateChangedFlags runs, so stored flags 6 become 7.
        AppUtils.ColoredDividerSection(
            modifier,
            content,
            footer,
            width,
            height,
            composer,
            updateChangedFlags(flags or 1),
            defaultFlags
        )
    }
}
