/*
 * Merges a new insets frame into the holder kept in holderRef, creating the holder on the first
 * call that carries insets, and then hands the holder to onUpdate.
 */
package app.insets

import android.graphics.Rect
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

public fun updateAnimationState(
  holderRef: Ref.ObjectRef<WindowInsetsHolder?>,
  initialPadding: Rect,
  onUpdate: (WindowInsetsHolder?) -> Unit,
  insets: WindowInsetsCompat? = null,
  runningAnimations: List<WindowInsetsAnimationCompat>? = null
) {
  val var5: List<WindowInsetsAnimationCompat>;
  val holder: WindowInsetsHolder? = holderRef.element;
  // Before a holder exists, a call without insets does nothing, not even onUpdate; initialPadding
  // is read only on this creation path.
  if (holder == null) {
    if (insets != null) {
      if (runningAnimations == null) {
        var5 = emptyList();
      } else {
        var5 = runningAnimations;
      }

      holderRef.element = WindowInsetsHolder(initialPadding, insets, var5);
    }
  } else {
    if (insets != null) {
      holder.insets = insets;
    }

    // Once a holder exists, a null list replaces its running animations with an empty one, while
    // null insets leave the old insets in place.
    val current: WindowInsetsHolder? = holderRef.element;
    if (current != null) {
      if (runningAnimations == null) {
        var5 = emptyList();
      } else {
        var5 = runningAnimations;
      }

      current.runningAnimations = var5;
    }
  }

  val var6: WindowInsetsHolder? = holderRef.element;
  if (var6 != null) {
    onUpdate.invoke(var6);
  }
}
