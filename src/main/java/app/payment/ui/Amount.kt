/*
 * Pairs an integer amount with a currency code. It formats the pair into the pay button text and
 * supports value equality and Parcel transport.
 */
package app.payment.ui

import android.os.Parcel
import android.os.Parcelable
import com.cytero.rolechat.R
import androidx.appcompat.app.AppCompatDelegate as LocaleDelegate
import com.stripe.android.uicore.format.CurrencyFormatter as CurrencyFormat
import com.stripe.android.core.strings.ResolvableString as ResolvableText
import stripe.model.ParcelCreator
import uikit.ResolvableTexts
import java.util.Locale

class Amount(val value: Long, val currencyCode: String) : Parcelable {

    // Pay button label with the amount formatted for the app locale, or the default locale if none is set
    fun payButtonLabel(): ResolvableText {
        // Only the first entry of the application locale list is consulted.
        val locale = LocaleDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
        return ResolvableTexts.resolvableText(
            R.string.stripe_pay_button_amount,
            arrayOf<Any?>(CurrencyFormat.format(value, currencyCode, locale)),
            emptyList()
        )
    }

    /**
     * Two amounts are equal when both value and currencyCode match. The code comparison is
     * case-sensitive, so "usd" and "USD" differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Amount) return false

        if (value != other.value) return false
        if (currencyCode != other.currencyCode) return false

        return true
    }

    /**
     * Combines the same two fields as equals, so equal amounts get equal hashes.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + currencyCode.hashCode()
        return result
    }

    override fun toString() = "Amount(value=$value, currencyCode=$currencyCode)"

    override fun describeContents() = 0

    /**
     * Writes value, then currencyCode, so reading must take a long followed by a string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(value)
            writeString(currencyCode)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Amount> = ParcelCreator(26) as Parcelable.Creator<Amount>
    }
}
