/*
 * Destination for a match screen, with the matched user's id, avatar, name and voice greetings.
 */
package app.destination

import app.model.screen.ScreenSourceBase

data class TinderMatch(
    val userId: Long,
    val avatarUrl: String,
    val userName: String,
    val voiceGreetings: List<GreetingVoiceMessage>,
) : ScreenSourceBase(id = "tinder_match")
