/*
 * Wraps a user, a page hash and an optional key as an ItemState whose value is the key and whose
 * text is the hash.
 */
package app.cards

import app.systemcard.User

data class UserPageKey(val user: User, val pageHash: String, val key: String?) : ItemState() {
    override val value: Any? get() = key
    override val text: String get() = pageHash
    override val cachePolicy: LoginResponse = LoginResponse.DEFAULT

    /**
     * Labels the output User rather than with the class name.
     */
    override fun toString(): String = "User(user=$user, pageHash=$pageHash, key=$key)"
}
