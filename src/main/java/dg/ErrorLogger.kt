package dg

import android.os.Parcel
import app.events.EventListener

/** Small shared steps the files call under this name: message text, error logging, list writing. */
object ErrorLogger {

    /** [prefix] followed by [value]; the value comes first, as the callers pass it. */
    @JvmStatic
    fun concat(value: Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun i(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun w(throwable: Throwable, eventBus: EventListener) = logging.ErrorLogger.w(throwable, eventBus)

    /** Writes the list's size to [parcel] and gives the iterator over its items, to write each after. */
    @JvmStatic
    fun <T> startListWrite(list: List<T>, parcel: Parcel): Iterator<T> {
        parcel.writeInt(list.size)
        return list.iterator()
    }
}
