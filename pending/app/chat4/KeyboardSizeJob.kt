/*
 * Feeds each keyboard size to a ChatContext; collectLatest cancels handling of an older size.
 */
package app.chat4

import kotlinx.coroutines.flow.collectLatest

class KeyboardSizeJob(
    private val host: ChatFragment
) {
    suspend operator fun invoke() {
        host.binding.keyboardLayout.keyboardSize.collectLatest(ChatContext(host))
    }
}
