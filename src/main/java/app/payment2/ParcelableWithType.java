/*
 * Abstract Parcelable whose subclasses each report a ResultAction through getAction.
 */
package app.payment2;

import android.os.Parcelable;

public abstract class ParcelableWithType implements Parcelable {
    public abstract ResultAction getAction();
}
