package app.tasks

import androidx.profileinstaller.ProfileInstaller
import app.chat.state.ChatScreenRepository
import java.io.Serializable

/**
 * A posted task; [kind] picks its body. Kind 2 hands a profile write's result to the diagnostics
 * callback that ChatScreenRepository's profile-writer constructor keeps. The other kinds' bodies
 * aren't known.
 */
class ResultRunnable(
    private val owner: Any,
    private val code: Int,
    private val data: Serializable?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> ((owner as ChatScreenRepository).chatState as ProfileInstaller.DiagnosticsCallback).onResultReceived(code, data)
            else -> throw UnsupportedOperationException("ResultRunnable kind $kind")
        }
    }
}
