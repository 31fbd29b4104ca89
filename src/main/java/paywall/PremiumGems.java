/*
 * Singleton paywall feature entry holding its icon, title and subtitle resources; all instances
 * are equal and hash alike.
 */
package paywall;

import com.cytero.rolechat.R;

public final class PremiumGems extends PaywallItem {
   public static final PremiumGems INSTANCE = new PremiumGems(R.drawable.ic_gem, R.string.paywall_description_title_premium_gems, R.string.paywall_description_subtitle_receive_gems);

   public PremiumGems(int iconRes, int titleRes, int subtitleRes) {
      super(iconRes, titleRes, subtitleRes);
   }

   @Override
   public String toString() {
      return "PremiumGems";
   }

   @Override
   public int hashCode() {
      return -1471858094;
   }

   /**
    * True for the same reference or any PremiumGems; false for null and every other type.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PremiumGems) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
