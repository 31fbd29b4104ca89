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
 * (ChatScreenRepository) as the first commit's pending app/cards/MappingCollector does: 20 turns a
 * stored profile row into the profile, 8 tells whether the one-to-one partner is a bot, 9 gives
 * the partner's profile or a group chat's first bot. The other kinds need classes the build lacks.
 */
class UpstreamCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> downstream.emit(
                when (value) {
                    is P2pChat -> value.friendProfile?.isBot == true
                    else -> false
                }
            )
            // first() throws NoSuchElementException if a public chat has no bots.
            9 -> downstream.emit(
                when (val chat = value as ChatLinkState) {
                    is P2pChat -> chat.friendProfile
                    is PublicChat -> chat.bots.first()
                }
            )
            20 -> downstream.emit((value as ProfileEntity?)?.toProto())
            // The chat settings' premium flag: whether the current profile is premium.
            27 -> downstream.emit((value as app.profile4.Profile).isPremium)
            else -> throw UnsupportedOperationException("UpstreamCollector kind $kind")
        }
    }
}
