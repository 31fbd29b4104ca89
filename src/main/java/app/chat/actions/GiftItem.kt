/*
 * Wraps one Gift as a BankAccountUpdate value.
 */
package app.chat.actions

import app.chat5.Gift

data class GiftItem(val gift: Gift) : BankAccountUpdate
