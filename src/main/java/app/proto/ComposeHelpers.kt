package app.proto

import android.os.Bundle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Helpers the files share under this name: text sizes in sp and an optional Long from a Bundle. */
object ComposeHelpers {

    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp

    @JvmStatic
    @JvmName("spFromDouble")
    fun spFromDouble(value: Double): TextUnit = value.sp

    /** The Long stored under [key], or null when the bundle has none. */
    @JvmStatic
    fun getLongOrNull(bundle: Bundle, key: String): Long? = if (bundle.containsKey(key)) bundle.getLong(key) else null
}
