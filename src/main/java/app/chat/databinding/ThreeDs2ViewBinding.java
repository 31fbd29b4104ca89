/*
 * View binding over a LinearLayout root that can be built from several different view sets. Each
 * constructor records a layout variant number along with the root.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;

public final class ThreeDs2ViewBinding implements androidx.viewbinding.ViewBinding {
  public final int layoutVariant;
  public final LinearLayout rootView;

  /**
   * Takes the variant number from the caller, whereas the other two constructors fix it at 0 and
   * 4.
   */
  public ThreeDs2ViewBinding(LinearLayout rootView, View firstView, View secondView, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    // every layout variant shares the same root view
    switch (layoutVariant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      case 3:
        return rootView;
      case 4:
        return rootView;
      default:
        return rootView;
    }
  }

  public ThreeDs2ViewBinding(LinearLayout rootView, TextView textView) {
    layoutVariant = 0;
    this.rootView = rootView;
  }

  public ThreeDs2ViewBinding(LinearLayout rootView, AppCompatImageView firstImage, LinearLayout firstContainer,
      ThreeDS2TextView firstTitle, ThreeDS2TextView firstSubtitle, AppCompatImageView secondImage,
      LinearLayout secondContainer, ThreeDS2TextView secondTitle, ThreeDS2TextView secondSubtitle) {
    // Example: building from this nine-view form gives layoutVariant 4, and getRoot() still yields
    // rootView.
    layoutVariant = 4;
    this.rootView = rootView;
  }
}
