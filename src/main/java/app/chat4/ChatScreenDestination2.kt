/*
 * Defines the "chat" tab destination, a parcelable value that builds a ChatFragment carrying its
 * ChatScreenParams.
 */
package app.chat4

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.model2.FragmentTab
import kotlinx.parcelize.Parcelize

@Parcelize
class ChatScreenDestination2(val chatScreenParams: ChatScreenParams) : FragmentTab(id = "chat") {
    override fun createFragment(fragment: Bundle?): Fragment {
        return ChatFragment().apply {
            // This key must match "chat_params_arg", which ChatScreenLambda reads, or reading
            // fails.
            arguments = bundleOf("chat_params_arg" to chatScreenParams)
        }
    }
}
