/*
 * Header data: title and subtitle string resources, bot name and balance.
 */
package app.chat.actions

import androidx.annotation.StringRes

data class MainHeaderItem(
    @StringRes
    val title: Int,
    @StringRes
    val subtitle: Int,
    val botName: String,
    val balance: Long,
) : BankAccountUpdate
