/*
 * Parcelable base whose subclasses must supply an ElementSpec.
 */
package model;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
    public abstract ElementSpec getSpec();
}
