/*
 * Shared base for bindings whose root is an ImageView, kept as a final field after the root and
 * binding component are passed up.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageRootBinding extends L1.g_2 {
  public static final int DEFAULT_VALUE;
  public final ImageView rootImage;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageRootBinding(Object bindingComponent, View root, ImageView rootImage) {
    super(0, root, bindingComponent);
    this.rootImage = rootImage;
  }
}
