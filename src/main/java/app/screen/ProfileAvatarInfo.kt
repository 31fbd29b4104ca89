/*
 * Builds a fresh array of flows.size nulls on each call. With three flows, every index gives a
 * three-slot array. The index chooses only the array's element type, which must match what the
 * combining code later stores in it.
 */
package app.screen

import model.MessageArgs
import kotlinx.coroutines.flow.Flow

// Creates the array, one slot per flow, that holds the latest values of the combined flows.
internal class ProfileAvatarInfo(private val flows: Array<Flow<*>>, private val index: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Indexes 0, 16, 17 and 20 to 22, and any index outside 0 to 22, give an Any? array. The
        // other indexes give arrays whose runtime class follows the element type, so storing a
        // value of another class, such as a String into the MessageArgs array at 1, throws
        // ArrayStoreException.
        when (index) {
            0 -> return arrayOfNulls<Any?>(flows.size)
            1 -> return arrayOfNulls<MessageArgs?>(flows.size)
            2 -> return arrayOfNulls<Pair<*, *>?>(flows.size)
            3 -> return arrayOfNulls<MessageArgs?>(flows.size)
            4 -> return arrayOfNulls<List<*>?>(flows.size)
            5 -> return arrayOfNulls<MutableList<*>?>(flows.size)
            6 -> return arrayOfNulls<List<*>?>(flows.size)
            // Asking for a non-null String or MessageArgs element type still yields slots that
            // start as null.
            7 -> return arrayOfNulls<String>(flows.size)
            8 -> return arrayOfNulls<MessageArgs>(flows.size)
            9 -> return arrayOfNulls<List<*>?>(flows.size)
            10 -> return arrayOfNulls<MessageArgs?>(flows.size)
            11 -> return arrayOfNulls<List<*>?>(flows.size)
            12 -> return arrayOfNulls<List<*>?>(flows.size)
            13 -> return arrayOfNulls<List<*>>(flows.size)
            14 -> return arrayOfNulls<List<*>?>(flows.size)
            15 -> return arrayOfNulls<List<*>?>(flows.size)
            16 -> return arrayOfNulls<Any?>(flows.size)
            17 -> return arrayOfNulls<Any?>(flows.size)
            18 -> return arrayOfNulls<List<*>?>(flows.size)
            19 -> return arrayOfNulls<List<*>?>(flows.size)
            20 -> return arrayOfNulls<Any?>(flows.size)
            21 -> return arrayOfNulls<Any?>(flows.size)
            22 -> return arrayOfNulls<Any?>(flows.size)
            else -> return arrayOfNulls<Any?>(flows.size)
        }
    }
}
