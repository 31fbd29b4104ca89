package app.payment.ui

import android.os.Parcel
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The pay button's amount: its label and its trip through a Parcel between screens. */
@RunWith(RobolectricTestRunner::class)
class AmountTest {

  @After
  fun tearDown() {
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    stopKoin()
  }

  @Test
  fun payButtonLabelFormatsTheAmountInTheAppLocale() {
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en-US"))
    assertEquals("Pay $9.99", Amount(999, "usd").payButtonLabel().resolve(context))
  }

  @Test
  fun parcelRoundTripKeepsValueAndCurrency() {
    val parcel = Parcel.obtain()
    Amount(1250, "eur").writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    assertEquals(Amount(1250, "eur"), Amount.CREATOR.createFromParcel(parcel))
    parcel.recycle()
  }
}
