/*
 * Picks its result by kind, using an owner object and two untyped inputs. Kind 0 turns a chat link
 * state and an in-progress flag into a ban banner, with text from the owner's string manager. Any
 * other kind compares a screen state's destination with the home view model's initial destination.
 */
package app.chat2

import app.chat.state.ChatLinkState
import app.chat.state.P2pChat
import app.home2.HomeViewModel
import app.home2.ScreenState
import com.cytero.rolechat.R

class BannedDialogMapper(
    val kind: Int,
    val owner: Any
) {
    // Kind 0 maps the chat state to a ban banner; other kinds tell whether the initial destination is shown while enabled.
    operator fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if a kind 0 caller passes other types or
                // another owner.
                val chatLinkState = first as ChatLinkState
                val inProgress = second as Boolean
                val viewModel = owner as ChatScreenViewModel
                // Only a P2pChat has a friend profile. For any other state friendProfile is null
                // and the result is null.
                val friendProfile = (chatLinkState as? P2pChat)?.friendProfile
                // The self-ban check runs first, so a profile with both flags set gets the
                // self-banned banner.
                return if (friendProfile != null && friendProfile.isCurrentUserBanned) {
                    SelfBannedBanner(
                        viewModel.stringManager.getString(
                            arrayOf(friendProfile.fullName),
                            R.string.chat_input_i_am_banned
                        )
                    )
                } else if (friendProfile != null && friendProfile.isBanned) {
                    // inProgress goes only into this banner; the self-ban banner takes just the
                    // text.
                    UserBannedBanner(
                        viewModel.stringManager.getString(
                            arrayOf(friendProfile.fullName),
                            R.string.chat_input_user_is_banned
                        ),
                        inProgress
                    )
                } else {
                    null
                }
            }
            else -> {
                val isEnabled = first as Boolean
                val state = second as ScreenState
                val homeViewModel = owner as HomeViewModel
                return isEnabled && state.destination == homeViewModel.destinations.initial
            }
        }
    }
}
