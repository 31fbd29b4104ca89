/*
 * Cleanup that runs when the enclosing disposable effect leaves composition. It dismisses the
 * tracked share dialog, cancels the duplicate-dialog collector job and unregisters the lifecycle
 * observer.
 */
package app.chatbot.share

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.bots.ShareChatbotDialog
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class DisposeDialogsEffect(
    private val shareChatbotDialog: Ref.ObjectRef<ShareChatbotDialog?>,
    private val confirmDuplicateDialogJob: Ref.ObjectRef<Job?>,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: ChatbotDialogObserver
) : DisposableEffectResult {
    override fun dispose() {

        shareChatbotDialog.element?.dismiss()
        confirmDuplicateDialogJob.element?.cancel()
        // Removing the observer stops later ON_RESUME events from relaunching collectors after
        // disposal.
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
