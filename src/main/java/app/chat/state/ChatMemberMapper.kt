/*
 * Maps a profile to its full name, used when joining chat member names.
 */
package app.chat.state

import app.profile4.Profile

public object ChatMemberMapper : Function1<Profile, CharSequence> {
    override operator fun invoke(it: Profile): String {
        return it.fullName
    }
}
