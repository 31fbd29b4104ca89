/*
 * Shared base for media preview bindings holding two ConstraintLayouts, the root and an inner
 * content layout; the constructor takes them in root-then-content order.
 */
package app.chat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class MediaPreviewBinding extends L1.g_2 {
  public final ConstraintLayout contentLayout;

  public final ConstraintLayout rootLayout;

  public MediaPreviewBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout) {
    super(0, root, bindingComponent);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }
}
