/*
 * Sets up a disposable effect that watches the lifecycle for chatbot share and duplicate dialogs.
 * Each call creates four Ref holders shared by reference, so the observer and the returned
 * DisposeDialogsEffect see the same dialog and job slots. The observer is registered before the
 * effect is returned.
 */
package app.chatbot.share

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.DisposableEffectScope
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.bots.CustomBotsViewModel
import app.bots.DuplicateChatbotDialog
import app.bots.ShareChatbotDialog
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val dependency: CustomBotsViewModel,
    private val callback: CoroutineScope,
    private val context: Context
) : (DisposableEffectScope) -> DisposeDialogsEffect {
    
    override fun invoke(scope: DisposableEffectScope): DisposeDialogsEffect {
        val shareChatbotDialog = Ref.ObjectRef<ShareChatbotDialog?>()
        val duplicateChatbotDialog = Ref.ObjectRef<DuplicateChatbotDialog?>()
        val confirmShareDialogJob = Ref.ObjectRef<Job?>()
        val confirmDuplicateDialogJob = Ref.ObjectRef<Job?>()
        
        val observer = ChatbotDialogObserver(
            shareChatbotDialog,
            dependency,
            confirmShareDialogJob,
            callback,
            confirmDuplicateDialogJob,
            context,
            duplicateChatbotDialog
        )
        
        lifecycleOwner.lifecycle.addObserver(observer)
        
        // Only the share dialog slot, the share job slot, the owner and the observer are passed
        // on; the duplicate slots are held only by the observer.
        return DisposeDialogsEffect(
            shareChatbotDialog,
            confirmShareDialogJob,
            lifecycleOwner,
            observer
        )
    }
}
