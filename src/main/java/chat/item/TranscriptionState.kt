/*
 * Holds chat item ids; since it is a data class, equality compares the lists.
 */
package chat.item

data class TranscriptionState(val chatItemIds: List<String>)
