/*
 * Stores the chip panel arguments and passes them to b_2.b in constructor order whenever it is
 * composed.
 */
package app.interests

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable

class ChipsPanelLambda(
    private val chips: List<Any?>,
    private val buttonEnabled: Boolean,
    private val isLoading: Boolean,
    private val isSending: Boolean,
    private val onSend: () -> Unit,
    private val onChipClick: (Any?) -> Unit

) : @Composable () -> Unit {



    @Composable
    override fun invoke() {
        b_2.b(this.chips, this.buttonEnabled, this.isLoading, this.isSending, this.onSend, this.onChipClick)
    }
}
