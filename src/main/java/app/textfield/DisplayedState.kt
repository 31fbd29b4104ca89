/*
 * A dialog state carrying any payload. Two states are equal when their payloads are equal, and a
 * null payload hashes to 0.
 */
package app.textfield

class DisplayedState constructor(val data: Any?) : DialogState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisplayedState) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Displayed(data=$data)"
    }
}
