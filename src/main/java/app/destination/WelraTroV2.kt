/*
 * Destination registered as "ai_avatar", where every field except botCreationEnabled and
 * screenSource is nullable.
 */
package app.destination

import app.model.screen.ParcelableOrigin
import app.model.screen.ScreenSourceBase

data class WelraTroV2(
    val prompt: String?,
    val name: String?,
    val profileId: Long?,
    val botCreationEnabled: Boolean,
    val screenSource: ParcelableOrigin,
) : ScreenSourceBase(id = "ai_avatar")
