/*
 * Wraps one Emotion as a BankAccountUpdate value.
 */
package app.chat.actions

data class EmotionItem(val emotion: Emotion) : BankAccountUpdate
