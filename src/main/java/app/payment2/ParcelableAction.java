/*
 * Abstract Parcelable whose subclasses supply the work done by perform.
 */
package app.payment2;

import android.os.Parcelable;

public abstract class ParcelableAction implements Parcelable {
    public abstract void perform();
}
