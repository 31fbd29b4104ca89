/*
 * Builds form values and UI settings through one Function1 whose behaviour is fixed by the integer
 * variant given at construction. The companion holds one shared instance for each variant.
 * Variants 0 to 3 turn a card brand or an expiry entry into an identifier and field value pair.
 * The other variants set semantics properties, pick a CVC hint resource, configure a JSON builder,
 * turn a matched letter into a number or turn a boolean into text. The caller must pass the
 * argument type that the chosen variant casts to.
 */
package payment.form

import app.chat.ui.normalizeLeadingZero
import com.cytero.rolechat.R
import com.stripe.android.uicore.forms.FormFieldEntry as FieldValue
import kotlinx.serialization.json.JsonBuilder
import kotlin.jvm.internal.Lambda
import kotlin.text.A_2
import kotlin.text.MatchResult
import kotlin.text.StringsKt
import com.stripe.android.uicore.elements.IdentifierSpec as FieldIdentifier
import model.FieldState
import model.ValidationOutcome
import semantics.SemanticsDelegates
import semantics.SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import com.stripe.android.model.CardBrand
import text.transformText

// Desc: Lambda wrapper: CardFieldMapper

class CardFieldMapper(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * A wrong argument type throws ClassCastException. The result type depends on the variant: a
     * Pair, Unit, an Int resource id, a String or a FieldState.
     */
    override fun invoke(value: Any?): Any? {
        // Stays -1 unless a four-character expiry entry is parsed, so an empty or partial entry
        // produces text built from -1.
        var parsed = -1
        return when (variant) {
            0 -> {
                val brand = value as CardBrand
                val identifier = FieldIdentifier.brandCode
                // The brand code is stored as complete for every brand, including Unknown.
                val fieldValue = FieldValue(brand.code, true)
                Pair(identifier, fieldValue)
            }

            1 -> {
                val brand = value as CardBrand
                val identifier = FieldIdentifier.selectedBrand
                val code = brand.code
                // An unknown brand is stored without a value.
                val selected = if (brand != CardBrand.Unknown) code else null
                val fieldValue = FieldValue(selected, true)
                Pair(identifier, fieldValue)
            }

            2 -> {
                val fieldValue = value as FieldValue
                val identifier = FieldIdentifier.expiryMonth
                val text = fieldValue.value
                if (text != null) {
                    val digits = normalizeLeadingZero(text)
                    // MMYY input: the month is the first pair of digits.
                    if (digits.length == 4) {
                        // requireNotNull throws IllegalArgumentException if the slice is not a
                        // number.
                        parsed = requireNotNull(A_2.z(2, digits).toIntOrNull())
                    }
                }
                val month = StringsKt.M(2, parsed.toString())
                // The entry's completeness flag carries over unchanged into the new value.
                Pair(identifier, FieldValue(month, fieldValue.isComplete))
            }

            3 -> {
                val fieldValue = value as FieldValue
                val identifier = FieldIdentifier.expiryYear
                val text = fieldValue.value
                if (text != null) {
                    val digits = normalizeLeadingZero(text)
                    // MMYY input: the last pair of digits is a year after 2000.
                    if (digits.length == 4) {
                        // A slice of 27 gives 2027. A slice that is not a number throws
                        // IllegalArgumentException.
                        parsed = requireNotNull(A_2.A(2, digits).toIntOrNull()) + 2000
                    }
                }
                val year = parsed.toString()
                Pair(identifier, FieldValue(year, fieldValue.isComplete))
            }

            4 -> {
                val scope = value as SemanticsScope
                val delegatedProperties = SemanticsDelegates.properties
                val key = SemanticsKeys.markerKey
                // Marks the semantics node by setting markerKey, with Unit as its value.
                scope.set(key, Unit)
                Unit
            }

            5 -> {
                val brand = value as CardBrand
                // American Express gets its own hint string, and every other brand shares the
                // generic one.
                if (brand == CardBrand.AmericanExpress) R.string.stripe_cvc_amex_hint
                else R.string.stripe_cvc_number_hint
            }

            6 -> transformText(value as String)

            7 -> (value as ValidationOutcome).resolve()

            8 -> {
                val brand = value as CardBrand
                FieldState(brand.icon, false, null, 10)
            }

            9 -> transformText(value as String)

            10 -> (value as ValidationOutcome).resolve()

            // Only turns on ignoreUnknownKeys, while variant 13 also sets the class discriminator
            // and lenient parsing.
            11 -> {
                (value as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }

            12 -> {
                // Only the first character of the match is used, so 'Z' (code 90) becomes "35".
                val result = value as MatchResult
                // Turns a matched capital letter into its digit value ('A' becomes 10).
                (result.value.first().code - 55).toString()
            }

            13 -> {
                val json = value as JsonBuilder
                json.ignoreUnknownKeys = true
                // Polymorphic JSON uses "#class" as its type key instead of the default "type".
                json.classDiscriminator = "#class"
                json.isLenient = true
                Unit
            }

            14 -> {
                // Only checks the argument's type and sets no semantics property, the same as the
                // else branch.
                value as SemanticsScope
                Unit
            }

            15 -> (value as Boolean).toString()

            else -> {
                value as SemanticsScope
                Unit
            }
        }
    }

    companion object {
        /**
         * Variant 16 has no branch of its own and falls into else. numberPairMapper pairs the
         * brand code with brandCode.
         */
        @JvmField val numberPairMapper = CardFieldMapper(1, 0)
        @JvmField val brandPairMapper = CardFieldMapper(1, 1)
        @JvmField val expiryMonthPairMapper = CardFieldMapper(1, 2)
        @JvmField val expiryYearPairMapper = CardFieldMapper(1, 3)
        @JvmField val semanticsInitializer = CardFieldMapper(1, 4)
        @JvmField val cvcHintResolver = CardFieldMapper(1, 5)
        @JvmField val textTransformer = CardFieldMapper(1, 6)
        @JvmField val outcomeResolver = CardFieldMapper(1, 7)
        @JvmField val brandStateMapper = CardFieldMapper(1, 8)
        @JvmField val textTransformer2 = CardFieldMapper(1, 9)
        @JvmField val outcomeResolver2 = CardFieldMapper(1, 10)
        @JvmField val jsonConfigurer = CardFieldMapper(1, 11)
        @JvmField val digitFromMatch = CardFieldMapper(1, 12)
        @JvmField val jsonDiscriminatorConfigurer = CardFieldMapper(1, 13)
        @JvmField val semanticsNoop = CardFieldMapper(1, 14)
        @JvmField val booleanToString = CardFieldMapper(1, 15)
        @JvmField val semanticsNoop2 = CardFieldMapper(1, 16)
    }
}
