/*
 * Singleton paywall feature entry with an icon, a title and a subtitle resource; instances are
 * equal by class only.
 */
package paywall;

import com.cytero.rolechat.R;

public final class ReceiveNsfwPhotos extends PaywallItem {
   /**
    * Shares its icon with ExclusiveContent, but the two never compare equal since equals checks
    * the class.
    */
   public static final ReceiveNsfwPhotos INSTANCE = new ReceiveNsfwPhotos(R.drawable.ic_paywall_nsfw_photos, R.string.paywall_description_title_nsfw_photos, R.string.common_empty_string);

   public ReceiveNsfwPhotos(int iconRes, int titleRes, int subtitleRes) {
      super(iconRes, titleRes, subtitleRes);
   }

   @Override
   public String toString() {
      return "ReceiveNsfwPhotos";
   }

   @Override
   public int hashCode() {
      return -618304559;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReceiveNsfwPhotos) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
