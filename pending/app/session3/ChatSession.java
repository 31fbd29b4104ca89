package app.session3;

import android.os.Parcelable;

/**
 * Subclasses implement Parcelable and expose their BeanScope.
 */
public abstract class ChatSession implements Parcelable {
  public abstract BeanScope getSession();
}
