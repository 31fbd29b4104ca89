/*
 * Shared base for bindings rooted in a FrameLayout, which it stores as a final field after passing
 * the root and binding component up.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameRootBinding extends L1.g_2 {
  public final FrameLayout rootFrame;

  public FrameRootBinding(Object bindingComponent, View root, FrameLayout rootFrame) {
    super(0, root, bindingComponent);
    this.rootFrame = rootFrame;
  }
}
