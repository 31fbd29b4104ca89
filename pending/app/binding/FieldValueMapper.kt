/*
 * Packs eleven one-argument mappers over form field data into one class, with one shared companion
 * instance per variant from 0 to 10. Each branch casts input to the shape it expects, either an
 * entry, a list of ids, a list of id and entry pairs, or an O0_2. A mismatched input therefore
 * throws ClassCastException. The arity argument is handed to Lambda, and invoke reads only
 * variant.
 */
package app.binding

import Ic.d_2
import com.stripe.android.uicore.elements.IdentifierSpec as O_2
import com.stripe.android.uicore.forms.FormFieldEntry as a_2
import kotlin.jvm.internal.Lambda
import rd.O0_2

// One class backs several form field mappers; the variant selects which one runs.
class FieldValueMapper(arity: Int, val variant: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (variant) {
        0 -> null
        1 -> {
            // If an id appears twice, associate keeps the value from the later pair.
            val fields = input as List<Pair<O_2, a_2>>
            val values = fields.associate { (id, field) ->
                id to field.a
            }
            // An id missing from the list yields null for that slot, so d_2 may receive nulls.
            val line1 = values[O_2.G]
            val city = values[O_2.H]
            val name = values[O_2.I]
            val email = values[O_2.M]
            val postal = values[O_2.N]
            val name2 = values[O_2.K]
            d_2(
                name,
                postal,
                line1,
                city,
                name2,
                email,
            )
        }
        // Yields the entry's a only when its b is true. Otherwise it yields null.
        2 -> (input as a_2).takeIf { it.b }?.a
        // first() throws NoSuchElementException on an empty list.
        3 -> (input as List<O_2>).first()
        // This is like variant 2, except that it yields "" instead of null when b is false.
        4 -> (input as a_2).takeIf { it.b }?.a ?: ""
        5 -> (input as a_2).takeIf { it.b }?.a
        6 -> (input as a_2).b
        7 -> (input as a_2).b
        8 -> (input as a_2).b
        // An empty list yields true, because all() over no elements is true.
        9 -> (input as List<Pair<O_2, a_2>>).all { (_, field) ->
            field.b
        }
        else -> (input as O0_2?)?.let { O0_2.a(it, false) }
    }

    companion object {
        /**
         * Every instance has arity 1, and the second constructor argument is the variant its
         * invoke runs.
         */
        @JvmField
        val NULL_SELECTOR = FieldValueMapper(1, 0)

        @JvmField
        val FORM_FIELDS_MAPPER = FieldValueMapper(1, 1)

        @JvmField
        val FIELD_ENTRY_VALUE_GETTER = FieldValueMapper(1, 2)

        @JvmField
        val FIRST_FIELD_VALUE = FieldValueMapper(1, 3)

        @JvmField
        val NON_BLANK_FIELD_VALUE = FieldValueMapper(1, 4)

        @JvmField
        val FIELD_ENTRY_VALUE = FieldValueMapper(1, 5)

        @JvmField
        val IS_FIELD_ENTRY_FLAG = FieldValueMapper(1, 6)

        @JvmField
        val IS_FIELD_ENTRY_FLAG_2 = FieldValueMapper(1, 7)

        @JvmField
        val IS_FIELD_ENTRY_FLAG_3 = FieldValueMapper(1, 8)

        @JvmField
        val IS_FIELD_ENTRY_FLAG_4 = FieldValueMapper(1, 9)

        @JvmField
        val NULL_OR_COPY_SELECTOR = FieldValueMapper(1, 10)
    }
}
