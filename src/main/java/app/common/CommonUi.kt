package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ui.compose.ComposeUtils

/** Shared UI lookups that decompiled composables make with the composer in hand. */
object CommonUi {
    /** The string resource [id], read in the composition that [composer] is building. */
    @JvmStatic
    fun getStringRes(composer: Composer?, id: Int): String =
        ComposeUtils.composeValue(composer!!, 0) { stringResource(id) }
}
