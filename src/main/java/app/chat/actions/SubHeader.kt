/*
 * Section header data: a title string resource and the bot's name.
 */
package app.chat.actions

import androidx.annotation.StringRes

data class SubHeaderItem(
    @StringRes
    val title: Int,
    val botName: String,
) : BankAccountUpdate
