package app.destination

/**
 * A match's voice greeting: its audio URL. The like hands the card user's `voiceGreetings` (URLs)
 * to [TinderMatch], and the match screen takes them as strings.
 */
typealias GreetingVoiceMessage = String
