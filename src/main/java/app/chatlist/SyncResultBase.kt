package app.chatlist

/**
 * What the chat list's load shows: nothing in progress, a background update, or waiting for the
 * network to load again.
 */
enum class SyncResultBase { EMPTY, UPDATING, RECONNECTING }
