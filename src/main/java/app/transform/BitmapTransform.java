/*
 * Maps one Bitmap to another and names itself with a string key.
 */
package app.transform;

import android.graphics.Bitmap;

public interface BitmapTransform {
    Bitmap transform(Bitmap bitmap);
    String key();
}
