package strings

import android.content.Context
import androidx.annotation.StringRes

/** Reads the app's string resources, formatting them with the arguments given. */
class StringManager(val context: Context) {

    fun getString(args: Array<out Any?>, @StringRes resId: Int): String =
        if (args.isEmpty()) context.getString(resId) else context.getString(resId, *args)

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
}
