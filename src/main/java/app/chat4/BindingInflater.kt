package app.chat4

import androidx.fragment.app.Fragment
import app.chat.databinding.ChatMessagesBinding as FragmentChatBinding

// Binds the fragment_chat layout to the fragment's existing view.
internal class BindingInflater : (Fragment) -> FragmentChatBinding {
    override fun invoke(fragment: Fragment): FragmentChatBinding {
        // Throws if called before the view exists or after it is destroyed.
        val root = fragment.requireView()
        return FragmentChatBinding.bind(root)
    }
}
