/*
 * Parcelable value that exposes a friend id as a boxed Long.
 */
package app.chat4;

import android.os.Parcelable;

public interface Photo extends Parcelable {
    Long getFriendId();
}
