/*
 * Singleton paywall feature entry holding its icon, title and subtitle resources; every instance
 * equals every other, so any copy matches INSTANCE.
 */
package paywall;

import com.cytero.rolechat.R;

public final class AdvancedExplore extends PaywallItem {
   public static final AdvancedExplore INSTANCE = new AdvancedExplore(R.drawable.ic_paywall_advanced_explore, R.string.paywall_description_title_advanced_explore, R.string.paywall_description_subtitle_advanced_explore);

   public AdvancedExplore(int iconRes, int titleRes, int subtitleRes) {
      super(iconRes, titleRes, subtitleRes);
   }

   @Override
   public String toString() {
      return "AdvancedExplore";
   }

   /**
    * Fixed constant shared by all instances, consistent with equals treating them all as equal.
    */
   @Override
   public int hashCode() {
      return 1672592616;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AdvancedExplore) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
