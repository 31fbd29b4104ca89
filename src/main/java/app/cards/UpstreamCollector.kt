package app.cards

import app.chat.state.ChatLinkState
import app.chat.state.P2pChat
import app.chat.state.PublicChat
import app.di.toProto
import app.profile3.ProfileEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that SwitchableFlow puts between an upstream flow and its downstream; [kind]
 * picks what is passed on. Kinds 8, 9 and 20 serve the chat screen's state
 * (ChatScreenRepository): 20 turns a stored profile row into the profile, 8 tells whether the
 * chat is ready to show (a group chat always, a one-to-one chat once its friend's profile is
 * there), 9 gives the chat's name. The other kinds' bodies aren't known.
 */
class UpstreamCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> downstream.emit(
                when (val state = value as ChatLinkState) {
                    is P2pChat -> state.friendProfile != null
                    is PublicChat -> true
                    else -> false
                }
            )
            9 -> downstream.emit(
                when (val state = value as ChatLinkState) {
                    is P2pChat -> state.friendProfile?.fullName
                    is PublicChat -> state.chatName
                    else -> null
                }
            )
            20 -> downstream.emit((value as ProfileEntity?)?.toProto())
            else -> throw UnsupportedOperationException("UpstreamCollector kind $kind")
        }
    }
}
