/*
 * Holds the current window insets, the running insets animations and the padding a view had before
 * insets were applied, and derives the keyboard height from them. Its setters are internal, so
 * updateAnimationState (insets, runningAnimations) and InsetsAnimationCallback (animation,
 * animating) change one holder in place rather than creating new ones.
 */
package app.insets

import android.graphics.Rect
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import app.chat.proto.AppUtils

public class WindowInsetsHolder(initialPadding: Rect, insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>) {
  public final val initialPadding: Rect = initialPadding

  public final var animation: WindowInsetsAnimationCompat? = null
    internal set

  public final var insets: WindowInsetsCompat = insets
    internal set

  public final var runningAnimations: List<WindowInsetsAnimationCompat> = runningAnimations
    internal set

  // IME height above the system bars (8 is the IME inset type), never negative
  public final val keyboardHeight: Int
    get() {
      val var1: Int
      if (AppUtils.getInsetsRect(this.insets, 8).bottom == 0) {
        var1 = 0
      } else {
        // Example: an IME bottom of 900 over a system-bars bottom of 120 gives 780, while an IME
        // bottom of 80 under bars of 120 clamps to 0.
        var1 = Math.max(AppUtils.getInsetsRect(this.insets, 8).bottom - AppUtils.getSystemBarsRect(this.insets).bottom, 0);
      }

      return var1;
    }


  public var animating: Boolean = false
    internal set

  /**
   * Equality, hashCode and toString use only initialPadding, insets and runningAnimations;
   * animation and animating are ignored, so holders differing just in those compare equal.
   */
  public final override fun equals(other: Any?): Boolean {
    val var2: Boolean
    if (this === other) {
      var2 = true;
    } else if (other !is WindowInsetsHolder) {
      var2 = false;
    } else if (this.initialPadding != other.initialPadding) {
      var2 = false;
    } else if (this.insets != other.insets) {
      var2 = false;
    } else {
      var2 = if (this.runningAnimations == other.runningAnimations) true else false
    }

    return var2;
  }

  public final override fun hashCode(): Int {
    return (this.initialPadding.hashCode() * 31 + this.insets.hashCode()) * 31 + this.runningAnimations.hashCode();
  }

  public override fun toString(): String {
    return "WindowInsetsHolder(initialPadding=${this.initialPadding}, insets=${this.insets}, runningAnimations=${this.runningAnimations})";
  }
}
