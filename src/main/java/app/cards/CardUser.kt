package app.cards

import app.interest.Interest

/**
 * The person or character a feed card shows: what the card, its swipe and its profile link read.
 */
interface CardUser {
    val profileId: Long
    val avatarUrl: String
    val interests: List<Interest>
    val age: Int
    val isBot: Boolean
    val fullName: String
    val bio: String
    val ownerId: Long?
    val ownerNickname: String?
    val isOnline: Boolean
}
