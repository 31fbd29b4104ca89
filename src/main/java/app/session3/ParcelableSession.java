/*
 * Abstract Parcelable base with no members, so subclasses supply all parceling.
 */
package app.session3;

import android.os.Parcelable;

public abstract class ParcelableSession implements Parcelable {
}
