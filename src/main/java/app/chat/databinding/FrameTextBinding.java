/*
 * Plain view binding over a FrameLayout root and one title TextView; getRoot() returns the stored
 * frame, and no value is bound to either view.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameTextBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final TextView titleText;

  public FrameTextBinding(FrameLayout rootView, TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
