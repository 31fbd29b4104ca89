package app.session2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Shared bodies of the chat items' optional members: the items are never permanent errors and
 * carry no extra string or number value unless an item overrides these.
 */
object AppUtils {
    @JvmStatic
    fun isPermanentError(item: Any): Boolean = false

    @JvmStatic
    fun stringValueOrNull(item: Any): String? = null

    @JvmStatic
    fun longValueOrNull(item: Any): Long? = null

    @JvmStatic
    fun getStringValueOrNull(item: Any): String? = stringValueOrNull(item)

    @JvmStatic
    fun getLongValueOrNull(item: Any): Long? = longValueOrNull(item)

    /** The text of a string resource, read in the composition. */
    @Composable
    @JvmStatic
    fun getStringRes(id: Int): String = stringResource(id)
}
