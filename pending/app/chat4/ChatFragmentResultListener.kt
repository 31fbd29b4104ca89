/*
 * Routes fragment results for a chat screen by the id each listener was built with. Id 0 handles a
 * finished call and may launch a call-result job on the fragment's view model. Any other id closes
 * the chat coordinator and launches a close job, with a true flag for id 1 and false otherwise.
 */
package app.chat4

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.chat.toolbar.ChatToolbarViewModel
import app.chat.toolbar.CloseChatJob
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ChatFragmentResultListener(private val fragment: ChatFragment, private val id: Int) : FragmentResultListener {
   public override fun onFragmentResult(requestKey: String, result: Bundle) {
      if (id != 0) {
         if (id != 1) {
            val chatViewModel: ChatToolbarViewModel = fragment.viewModel.chatViewModel
            // The coordinator is closed synchronously before the close job is launched, so it is
            // already closed by the time the job is queued.
            chatViewModel.chatCoordinatorController.close()
            chatViewModel.viewModelScope.launch(
               block = CloseChatJob(chatViewModel, false, null) as suspend CoroutineScope.() -> Unit
            )
         } else {
            val chatViewModel: ChatToolbarViewModel = fragment.viewModel.chatViewModel
            chatViewModel.chatCoordinatorController.close()
            chatViewModel.viewModelScope.launch(
               block = CloseChatJob(chatViewModel, true, null) as suspend CoroutineScope.() -> Unit
            )
         }
      } else {
         // Bundle.getInt returns 0 for a missing key. A missing duration passes 0 seconds on, and
         // a missing count reads as 0, not 1, so it falls to the coin flip.
         val durationSeconds: Int = result.getInt("call_duration_result_key")
         // After any call but the first, go on only half of the time.
         if (result.getInt("call_count_result_key") != 1 && !Random.nextBoolean()) {
            return
         }

         val viewModel: ChatFragmentViewModel = fragment.viewModel
         viewModel.viewModelScope.launch(
            block = CallResultJob(viewModel, durationSeconds, null) as suspend CoroutineScope.() -> Unit
         )
      }
   }
}
