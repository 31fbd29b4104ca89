/*
 * Captures a Modifier, a String and an Int, and on each call passes them with the Composer to
 * either b_2.k or r2_2.z. Which target runs is decided by the state field, and that field is set
 * by the constructor that built the object.
 */
package app.chatbot.share

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.proto.r2_2

// Recomposition callback that re-invokes one of two text composables with the captured arguments.
class TextComposableLambda : (Composer, Int) -> Unit {
    /**
     * With the parameter order Modifier, String, Int, state stays 0, so invoke goes to b_2.k.
     */
    constructor(
        modifier: Modifier,
        value: String,
        fontSize: Int
    ) {
        this.modifier=modifier
        this.value=value
        this.fontSize=fontSize
    }

    /**
     * With the order String, Modifier, Int, state is set to 1, which routes invoke to r2_2.z.
     */
    constructor(
        value: String,
        modifier: Modifier,
        fontSize: Int
    ) {
        state=1
        this.value=value
        this.modifier=modifier
        this.fontSize=fontSize
    }

    var modifier: Modifier
    var value: String
    var fontSize: Int
    var state=0

    override fun invoke(composer: Composer, changed: Int) {

        // Only exactly 0 picks b_2.k; any other value written to the public state var goes to
        // r2_2.z. In both branches the stored fontSize, with bit 0 set, is what feeds
        // updateChangedFlags.
        if (state == 0) {
            b_2.k(updateChangedFlags(fontSize or 1), composer, modifier, value)
        } else {
            r2_2.z(updateChangedFlags(fontSize or 1), composer, modifier, value)
        }
    }
}
