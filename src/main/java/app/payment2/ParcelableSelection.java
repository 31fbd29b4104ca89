/*
 * Parcelable interface for selections; it declares no methods of its own.
 */
package app.payment2;

import android.os.Parcelable;

public interface ParcelableSelection extends Parcelable {
}
