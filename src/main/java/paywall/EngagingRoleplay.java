/*
 * Singleton paywall feature entry with an icon, a title and a subtitle resource; all instances are
 * equal and share one hash code.
 */
package paywall;

import com.cytero.rolechat.R;

public final class EngagingRoleplay extends PaywallItem {
   /**
    * Shares its icon with RomanticRolePlay, yet the two never compare equal because equals checks
    * the class.
    */
   public static final EngagingRoleplay INSTANCE = new EngagingRoleplay(R.drawable.ic_paywall_romantic_role_play, R.string.paywall_description_title_engaging_roleplay, R.string.paywall_description_subtitle_engaging_roleplay);

   public EngagingRoleplay(int iconRes, int titleRes, int subtitleRes) {
      super(iconRes, titleRes, subtitleRes);
   }

   @Override
   public String toString() {
      return "EngagingRoleplay";
   }

   @Override
   public int hashCode() {
      return -580573007;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EngagingRoleplay) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
