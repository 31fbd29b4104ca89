/*
 * Bot creation destination where every argument defaults to null, so none needs prefilling.
 */
package app.destination

import android.net.Uri
import app.bot2.BotParams
import app.model.screen.ScreenSourceBase

data class CreateBot(
    val params: BotParams? = null,
    val isPublic: Boolean? = null,
    val avatar: Uri? = null,
) : ScreenSourceBase(id = "create_bot")
