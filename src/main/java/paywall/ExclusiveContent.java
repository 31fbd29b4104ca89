/*
 * Singleton paywall feature entry with an icon, a title and a subtitle resource; equality is by
 * class only.
 */
package paywall;

import com.cytero.rolechat.R;

public final class ExclusiveContent extends PaywallItem {
   /**
    * Uses the same icon as ReceiveNsfwPhotos; the entries stay distinct because each equals checks
    * its own class.
    */
   public static final ExclusiveContent INSTANCE = new ExclusiveContent(R.drawable.ic_paywall_nsfw_photos, R.string.paywall_description_title_exclusive_content, R.string.paywall_description_subtitle_exclusive_content);

   public ExclusiveContent(int iconRes, int titleRes, int subtitleRes) {
      super(iconRes, titleRes, subtitleRes);
   }

   @Override
   public String toString() {
      return "ExclusiveContent";
   }

   @Override
   public int hashCode() {
      return -484573692;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ExclusiveContent) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
