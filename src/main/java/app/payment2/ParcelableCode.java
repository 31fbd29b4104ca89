/*
 * Abstract Parcelable that carries one integer code, fixed at construction.
 */
package app.payment2;

import android.os.Parcelable;

public abstract class ParcelableCode implements Parcelable {
	public final int code;

	public ParcelableCode(int n) {
		code = n;
	}
}
