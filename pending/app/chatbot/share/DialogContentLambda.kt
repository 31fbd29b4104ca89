/*
 * Holds a ChatBotItem, five callbacks, a content composable, a Long color and a flags value, and
 * replays them all into b_2.B whenever Compose calls it with a Composer. Only the Composer comes
 * from the call; everything else is fixed when the object is built.
 */
package app.chatbot.share

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bots.ChatBotItem

// Recomposition callback that re-invokes the chatbot dialog content with the captured arguments.
class DialogContentLambda(
    private val state: ChatBotItem,
    private val onShareClick: (ChatBotItem) -> Unit,
    private val onDismissRequest: (ChatBotItem) -> Unit,
    private val onCopyClick: (ChatBotItem) -> Unit,
    private val content: @Composable () -> Unit,
    private val onCloseClick: (ChatBotItem) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val color: Long,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored. Instead the captured changed value gets bit 0 set
        // and goes through updateChangedFlags, which is the runtime's form for a forced
        // re-invocation, so the call is not skipped.
        b_2.B(
            state,
            onShareClick,
            onDismissRequest,
            onCopyClick,
            content,
            onCloseClick,
            onLinkClick,
            color,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}
