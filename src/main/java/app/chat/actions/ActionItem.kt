/*
 * Wraps one Action as a BankAccountUpdate value.
 */
package app.chat.actions

data class ActionItem(val action: Action) : BankAccountUpdate
