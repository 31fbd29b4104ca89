/*
 * Abstract Parcelable base for sheet results, with no members of its own.
 */
package app.payment2;

import android.os.Parcelable;

public abstract class ParcelableSheetResult implements Parcelable {
}
