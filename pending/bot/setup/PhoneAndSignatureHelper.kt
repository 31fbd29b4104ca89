/*
 * Turns a raw phone string into a PhoneNumberInput by choosing a country formatter and then
 * splitting off the country prefix. The formatter comes from the given default country, or else
 * from matching the string's leading "+" characters against the formatter's known calling codes.
 * The same class also returns two fixed key names for tokens and turns a package's signatures into
 * a list of hashes from UiComposables.sha256Signature. The suppression lets the file reach members
 * that would otherwise not be visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bot.setup

import android.content.pm.PackageManager
import androidx.core.os.LocaleListCompat
import app.proto.UiComposables
import app.utils.AppUtils
import auth.TokenRefreshConfig
import com.stripe.android.uicore.elements.PhoneNumberFormatter as PhoneFormatter
import model.PhoneNumberInput
import signing.SignatureProvider

class PhoneAndSignatureHelper : TokenRefreshConfig, SignatureProvider {

    companion object {
        @JvmStatic
        fun buildPhoneInput(
            initialValue: String,
            defaultCountry: String? = null,
            isPasted: Boolean = false,
            isActive: Boolean = false
        ): PhoneNumberInput {
            // Every result gets this same empty set, and nothing here fills it.
            val codeList = emptySet<String>()
            var formatter: PhoneFormatter? = null

            // An explicit country always wins. Prefix detection runs only when no country is given
            // and the value starts with "+".
            if (defaultCountry != null) {
                formatter = AppUtils.formatterForCountry(defaultCountry)
            } else if (initialValue.startsWith("+")) {
                // Пробуем определить страну по введённому префиксу
                for (prefixLength in 2..minOf(initialValue.length - 1, 4)) {
                    // Prefixes are tried shortest first, from 2 to 4 characters but never the
                    // whole string. For "+4420" the loop tries "+4", "+44" and "+442". For "+1"
                    // the range is 2..1, which is empty, so no country is detected.
                    val prefix = initialValue.substring(0, prefixLength)
                    // Collects the region codes whose calling prefix equals this prefix. If
                    // several share it, the first one found in the user's adjusted default locale
                    // list is chosen, or else the first in the list. The result is null when no
                    // code matches.
                    val countries = LocaleListCompat.getAdjustedDefault()
                        .let { locale ->
                            PhoneFormatter.allCountryCodes.filterValues { it.prefix == prefix }
                                .values
                                .map { it.regionCode }
                                .ifEmpty { null }
                                ?.let { list ->
                                    // Пытаемся найти подходящую локаль
                                    (0 until locale.size())
                                        .map { locale.get(it)!! }
                                        .firstOrNull { it.country in list }
                                        ?.country
                                        ?: list.first()
                                }
                        }

                    // The first matching length ends the search, so a shorter matching prefix
                    // beats a longer one.
                    if (countries != null) {
                        formatter = AppUtils.formatterForCountry(countries)
                        break
                    }
                }
            }

            return if (formatter != null) {
                val countryPrefix = formatter.prefix
                // The prefix is stripped both before and after filterInput, so phone keeps only
                // the part after the country prefix even if the filter adds the prefix back.
                val rawCountryNumber = formatter.filterInput(initialValue.removePrefix(countryPrefix))
                    .removePrefix(countryPrefix)
                PhoneNumberInput(
                    phone = rawCountryNumber,
                    countryIso = formatter.countryCode,
                    codeList = codeList,
                    allowEmpty = isPasted,
                    isActive = isActive
                )
            } else {
                // Without a formatter the text is kept unchanged and countryIso is defaultCountry,
                // which is null whenever the prefix search ran.
                PhoneNumberInput(
                    phone = initialValue,
                    countryIso = defaultCountry,
                    codeList = codeList,
                    allowEmpty = isPasted,
                    isActive = isActive
                )
            }
        }
    }

    override fun getRefreshTokenKey(): String = "ig_refresh_token"

    override fun getAccessTokenKey(): String = "refresh_access_token"

    /**
     * Hashes the signatures in order. If any hash comes back null, the whole call returns null and
     * drops the hashes already made. getPackageInfo throws NameNotFoundException for an unknown
     * package.
     */
    override fun getSignatureBytes(pm: PackageManager, pkgName: String): ArrayList<ByteArray>? {
        val packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES)
        val result = ArrayList<ByteArray>(packageInfo.signatures.size)
        for (signature in packageInfo.signatures) {
            val hash = UiComposables.sha256Signature(signature) ?: return null
            result.add(hash)
        }
        return result
    }
}
