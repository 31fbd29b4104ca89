/*
 * Feeds the phases of a window-insets animation into a WindowInsetsHolder shared through
 * holderRef, and keeps animatingRef true from onPrepare or onStart until onEnd. onPrepare stores
 * the animation, onProgress passes each frame's insets and running animations, and onEnd drops the
 * stored animation. Each of these three then goes through updateAnimationState, which reports the
 * holder to onUpdate. The superclass is built with dispatch mode 1, which in the Compat API lets
 * these callbacks also continue to child views.
 */
package app.insets

import android.graphics.Rect
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

internal class InsetsAnimationCallback(holderRef: Ref.ObjectRef<WindowInsetsHolder?>, animatingRef: Ref.BooleanRef, initialPadding: Rect, onUpdate: (WindowInsetsHolder?) -> Unit) : WindowInsetsAnimationCompat.Callback(1) {
  private final val animatingRef: Ref.BooleanRef
  private final val holderRef: Ref.ObjectRef<WindowInsetsHolder?>
  private final val initialPadding: Rect
  private final val onUpdate: Function1<WindowInsetsHolder?, Unit>

  init {
    this.holderRef = holderRef;
    this.animatingRef = animatingRef;
    this.initialPadding = initialPadding;
    this.onUpdate = onUpdate;
  }

  public override fun onEnd(animation: WindowInsetsAnimationCompat) {
    val var2: WindowInsetsHolder? = this.holderRef.element;
    if (var2 != null) {
      // The holder's animating flag turns true only when onPrepare had stored an animation, and
      // then that animation is cleared.
      var2.animating = if (var2.animation != null) true else false;
      var2.animation = null;
    }

    // With no insets passed, the holder keeps its last insets while its runningAnimations list
    // becomes empty.
    updateAnimationState(this.holderRef, this.initialPadding, this.onUpdate);
    this.animatingRef.element = false;
  }

  public override fun onPrepare(animation: WindowInsetsAnimationCompat) {
    val var2: WindowInsetsHolder? = this.holderRef.element;
    if (var2 != null) {
      var2.animating = false;
      var2.animation = animation;
    }

    updateAnimationState(this.holderRef, this.initialPadding, this.onUpdate);
    this.animatingRef.element = true;
  }

  public override fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>): WindowInsetsCompat {
    updateAnimationState(this.holderRef, this.initialPadding, this.onUpdate, insets, runningAnimations);
    // CONSUMED is returned instead of the insets that were passed in.
    return WindowInsetsCompat.CONSUMED;
  }

  public override fun onStart(animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.BoundsCompat): WindowInsetsAnimationCompat.BoundsCompat {
    this.animatingRef.element = true;
    return bounds;
  }
}
