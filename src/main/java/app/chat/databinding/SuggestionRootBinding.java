/*
 * Base for suggestion bindings that stores the ConstraintLayout root as a final field after
 * passing the root and binding component up.
 */
package app.chat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SuggestionRootBinding extends L1.g_2 {
  public final ConstraintLayout rootLayout;

  public SuggestionRootBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
    super(0, root, bindingComponent);
    this.rootLayout = rootLayout;
  }
}
