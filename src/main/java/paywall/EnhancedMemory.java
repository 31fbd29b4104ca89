/*
 * Singleton paywall feature entry carrying its icon, title and subtitle resources; instances are
 * equal by class alone.
 */
package paywall;

import com.cytero.rolechat.R;

public final class EnhancedMemory extends PaywallItem {
   public static final EnhancedMemory INSTANCE = new EnhancedMemory(R.drawable.ic_paywall_memory, R.string.paywall_description_title_enhanced_memory, R.string.paywall_description_subtitle_enhanced_memory);

   public EnhancedMemory(int iconRes, int titleRes, int subtitleRes) {
      super(iconRes, titleRes, subtitleRes);
   }

   @Override
   public String toString() {
      return "EnhancedMemory";
   }

   /**
    * A constant, so every EnhancedMemory hashes alike, matching equals, and can be used as a set
    * or map key.
    */
   @Override
   public int hashCode() {
      return 1814771808;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EnhancedMemory) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
