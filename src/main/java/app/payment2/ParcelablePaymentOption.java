/*
 * Parcelable interface for payment options; it declares no methods of its own.
 */
package app.payment2;

import android.os.Parcelable;

public interface ParcelablePaymentOption extends Parcelable {
}
