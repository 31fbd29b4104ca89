/*
 * Marker interface that adds nothing beyond Parcelable.
 */
package model;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {
}
