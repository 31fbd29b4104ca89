package app.chat.state

import app.chat4.FriendChat
import app.profile4.Profile
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that OperatorFlow puts between an upstream flow and its downstream; [kind] picks
 * what is passed on. Kind 0 turns the friend's stored profile (blocked flag applied, null while
 * none is stored) into the one-to-one chat state of the screen's params. The other kinds' bodies
 * aren't known.
 */
class MultiCollector(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val argument: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit(P2pChat((argument as FriendChat).friendId, value as Profile?))
            else -> throw UnsupportedOperationException("MultiCollector kind $kind")
        }
    }
}
