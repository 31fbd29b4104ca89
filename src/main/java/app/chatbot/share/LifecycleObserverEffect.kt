package app.chatbot.share

import kotlinx.coroutines.CoroutineScope as H_2
import androidx.compose.runtime.DisposableEffectScope as I_2
import android.content.Context
import androidx.lifecycle.LifecycleOwner as M_2
import app.bots.CustomBotsViewModel
import app.bots.DuplicateChatbotDialog
import app.bots.ShareChatbotDialog
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class LifecycleObserverEffect(
    private val lifecycleOwner: M_2,
    private val dependency: CustomBotsViewModel,
    private val callback: H_2,
    private val context: Context
) : (I_2) -> DisposeDialogsEffect {
    
    /**
     * Each call makes fresh Ref holders, so the observer and the returned effect share dialog and
     * job slots that no other call can see.
     */
    override fun invoke(scope: I_2): DisposeDialogsEffect {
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
        
        // Only the share dialog and share job slots reach the effect; the duplicate ones stay
        // reachable only through the observer.
        return DisposeDialogsEffect(
            shareChatbotDialog,
            confirmShareDialogJob,
            lifecycleOwner,
            observer
        )
    }
}
