package app.di4

import com.facebook.internal.FacebookRequestErrorClassification
import org.json.JSONObject

/**
 * Parsing and construction helpers.
 *
 *  - [createConfirmParams]: builds confirm params from payment method
 *    create params and a client secret.
 *  - [hexToBytes]/[utf8Bytes]/[bytesToByteString]: byte-string builders;
 *    [utf8Bytes] also keeps the source string.
 *  - [buildErrorClassification]/[parseErrorCodes]: Facebook request error
 *    classification helpers.
 *  - [getErrorClassification]: lazily caches the default
 *    [FacebookRequestErrorClassification] instance.
 */
object ParsingUtils {

    fun createConfirmParams(
        paymentMethodCreateParams: Ic.B1_2,
        clientSecret: String,
        options: Ic.n_2? = null,
        paymentMethodOption: Ic.K1_2? = null
    ): Ic.o_2 = Ic.o_2(
        paymentMethodCreateParams,
        null,
        clientSecret,
        null,
        false,
        paymentMethodOption,
        null,
        null,
        null,
        options,
        8366
    )

    fun hexToBytes(hex: String): zf.k_2 {
        // An odd length is rejected because every byte takes two hex characters.
        require(hex.length % 2 == 0) {
            "Unexpected hex string: $hex"
        }
        val result = ByteArray(hex.length / 2)
        for (i in result.indices) {
            val d1 = Af.b_2.a(hex[i * 2])
            val d2 = Af.b_2.a(hex[i * 2 + 1])
            // For example, d1 = 10 and d2 = 7 give 167, which toByte stores as -89.
            result[i] = ((d1 shl 4) + d2).toByte()
        }
        return zf.k_2(result)
    }

    /**
     * toByteArray encodes as UTF-8. The source string is kept alongside the bytes.
     */
    fun utf8Bytes(text: String): zf.k_2 = zf.k_2(text.toByteArray()).also {
        it.c = text
    }

    /**
     * Builds the default [FacebookRequestErrorClassification] from two fixed
     * code sets, none of which carry sub-codes.
     */
    fun buildErrorClassification(): FacebookRequestErrorClassification {
        val palsErrors = hashMapOf<Int, Set<Int>?>(
            2 to null,
            4 to null,
            9 to null,
            17 to null,
            341 to null
        )
        val loginRecoverableErrors = hashMapOf<Int, Set<Int>?>(
            102 to null,
            190 to null,
            412 to null
        )
        return FacebookRequestErrorClassification(
            null,
            palsErrors,
            loginRecoverableErrors,
            null,
            null,
            null
        )
    }

    fun bytesToByteString(bs: ByteArray): zf.k_2 {
        val length = bs.size
        K4.c_2.F(bs.size, 0, length)
        // copyOfRange copies the array, so later writes to bs do not reach the result.
        return zf.k_2(bs.copyOfRange(0, length))
    }

    /**
     * Parses the "items" array into a code-to-subcode-set lookup. Entries
     * with a zero or absent `code` are skipped; entries without a non-empty
     * "subcodes" array map to null. Returns null when "items" is empty.
     */
    fun parseErrorCodes(json: JSONObject): HashMap<Int, Set<Int>?>? {
        val jsonArray = json.optJSONArray("items")
        if (jsonArray == null || jsonArray.length() == 0) {
            return null
        }
        val map = HashMap<Int, Set<Int>?>()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.optJSONObject(i) ?: continue
            val code = jsonObject.optInt("code")
            // optInt returns 0 for a missing or non-numeric code, so those entries are dropped
            // along with explicit zeros.
            if (code == 0) continue

            var subcodeSet: HashSet<Int>? = null
            val subCodes = jsonObject.optJSONArray("subcodes")
            // An absent or empty subcodes array leaves the code mapped to null.
            if (subCodes != null && subCodes.length() > 0) {
                subcodeSet = HashSet()
                for (j in 0 until subCodes.length()) {
                    val subcode = subCodes.optInt(j)
                    // Zero subcodes are skipped, so an array of only zeros maps to an empty set,
                    // not null.
                    if (subcode != 0) {
                        subcodeSet.add(subcode)
                    }
                }
            }
            // A repeated code overwrites the earlier entry.
            map[code] = subcodeSet
        }
        return map
    }

    /**
     * Synchronized so that concurrent first calls build and cache the classification only once.
     */
    @Synchronized
    fun getErrorClassification(): FacebookRequestErrorClassification {
        if (FacebookRequestErrorClassification.e == null) {
            FacebookRequestErrorClassification.e = buildErrorClassification()
        }
        return FacebookRequestErrorClassification.e as FacebookRequestErrorClassification
    }
}
