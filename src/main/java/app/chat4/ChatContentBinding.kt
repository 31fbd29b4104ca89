package app.chat4

/**
 * A dialog the chat screen is asked to show (goals, chat settings, a failed send, a gift, the
 * audio-call rating or paywall); each one carries its own random dialog id.
 */
interface ChatContentBinding
