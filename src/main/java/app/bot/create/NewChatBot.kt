/*
 * Launch params for a new bot; a null field keeps its page in the wizard.
 */
package app.bot.create

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewChatBot(
    val isPublic: Boolean?,
    val avatar: Uri?,
) : Parcelable, BotParams
