/*
 * Abstract Parcelable base that declares no fields or methods of its own.
 */
package app.payment2;

import android.os.Parcelable;

public abstract class AgeStepViewModel implements Parcelable {
}
