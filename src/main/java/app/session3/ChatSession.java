/*
 * Parcelable base whose subclasses must supply a BeanScope through getSession.
 */
package app.session3;

import android.os.Parcelable;
import app.payment2.BeanScope;

public abstract class ChatSession implements Parcelable {
  public abstract BeanScope getSession();
}
