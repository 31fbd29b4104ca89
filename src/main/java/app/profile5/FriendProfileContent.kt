/*
 * A ProfileUiEvent carrying another user's profile plus its tab list.
 */
package app.profile5

import app.profile4.Profile

data class FriendProfileContent(val profile: Profile, val tabs: List<Any>) : ProfileUiEvent
