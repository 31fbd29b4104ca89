package app.cache

/**
 * Keeps the chat's most recent items, at most [capacity] of them. The chat view model creates it
 * with a capacity of 15.
 */
class RecentItemsBuffer(val capacity: Int)
