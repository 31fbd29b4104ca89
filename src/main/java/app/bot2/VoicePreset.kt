/*
 * Holds one voice option: image and voice URLs, color, premium flag and genders.
 */
package app.bot2

import app.profile4.Gender

data class VoicePreset(
    val id: Long,
    val name: String,
    val imageUrl: String,
    val voiceUrl: String,
    val color: String,
    val isPremium: Boolean,
    val genders: List<Gender>,
)
