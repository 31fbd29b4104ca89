/*
 * Shared base for bindings whose layout root is a ConstraintLayout; it passes the root and binding
 * component up and exposes the root layout as a final field.
 */
package app.chat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintRootBinding extends L1.g_2 {
  public static final int DEFAULT_VALUE;
  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConstraintRootBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
    super(0, root, bindingComponent);
    this.rootLayout = rootLayout;
  }
}
