/*
 * Singleton paywall feature entry carrying its icon, title and subtitle resources; equality
 * depends on the class alone.
 */
package paywall;

import com.cytero.rolechat.R;

public final class RealisticVoices extends PaywallItem {
   public static final RealisticVoices INSTANCE = new RealisticVoices(R.drawable.ic_paywall_realistic_voices, R.string.paywall_description_title_realistic_voices, R.string.common_empty_string);

   public RealisticVoices(int iconRes, int titleRes, int subtitleRes) {
      super(iconRes, titleRes, subtitleRes);
   }

   @Override
   public String toString() {
      return "RealisticVoices";
   }

   @Override
   public int hashCode() {
      return 225617470;
   }

   /**
    * Identity or any other RealisticVoices gives true; null or a different PaywallItem gives
    * false.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RealisticVoices) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
