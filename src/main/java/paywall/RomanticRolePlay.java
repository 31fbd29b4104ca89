/*
 * Singleton paywall feature entry holding its icon, title and subtitle resources; all instances
 * are equal and hash alike.
 */
package paywall;

import com.cytero.rolechat.R;

public final class RomanticRolePlay extends PaywallItem {
   /**
    * Uses the same icon as EngagingRoleplay; the entries stay distinct because equals checks the
    * class.
    */
   public static final RomanticRolePlay INSTANCE = new RomanticRolePlay(R.drawable.ic_paywall_romantic_role_play, R.string.paywall_description_title_romantic_role_play, R.string.common_empty_string);

   public RomanticRolePlay(int iconRes, int titleRes, int subtitleRes) {
      super(iconRes, titleRes, subtitleRes);
   }

   @Override
   public String toString() {
      return "RomanticRolePlay";
   }

   @Override
   public int hashCode() {
      return 2080065380;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RomanticRolePlay) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
