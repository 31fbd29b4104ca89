package O4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** Library helpers under the short name the Room readers use. */
object l_2 {
    /** The nullable form of [serializer]. */
    @JvmStatic
    fun <T : Any> W(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
