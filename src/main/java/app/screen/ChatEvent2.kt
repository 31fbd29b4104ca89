package app.screen

/** A one-shot event of the chat header (ChatViewModel.events). */
interface ChatEvent2
