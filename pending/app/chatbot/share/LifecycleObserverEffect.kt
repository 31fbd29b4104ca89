package app.chatbot.share

import kotlinx.coroutines.CoroutineScope as H_2
import androidx.compose.runtime.DisposableEffectScope as I_2
import android.content.Context
import androidx.lifecycle.M_2
import app.bots.CustomBotsViewModel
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
        val shareChatbotDialog = Ref.ObjectRef<Any>()
        val duplicateChatbotDialog = Ref.ObjectRef<Any>()
        val confirmShareDialogJob = Ref.ObjectRef<Any>()
        val confirmDuplicateDialogJob = Ref.ObjectRef<Any>()
        
        val observer = ChatbotDialogObserver(
            shareChatbotDialog,
            dependency,
            confirmShareDialogJob,
            callback,
            confirmDuplicateDialogJob,
            context,
            duplicateChatbotDialog
        )
        
        lifecycleOwner.lifecycle.a(observer)
        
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
