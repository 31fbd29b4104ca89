/*
 * Singleton paywall feature entry with an icon, a title and a subtitle resource; any two instances
 * compare equal.
 */
package paywall;

import com.cytero.rolechat.R;

public final class PriorityResponses extends PaywallItem {
   public static final PriorityResponses INSTANCE = new PriorityResponses(R.drawable.ic_paywall_priority_responses, R.string.paywall_description_title_priority_responses, R.string.paywall_description_subtitle_priority_responses);

   public PriorityResponses(int iconRes, int titleRes, int subtitleRes) {
      super(iconRes, titleRes, subtitleRes);
   }

   @Override
   public String toString() {
      return "PriorityResponses";
   }

   /**
    * Fixed value shared by every instance, which keeps hashCode consistent with the class-only
    * equals.
    */
   @Override
   public int hashCode() {
      return 990606885;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PriorityResponses) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
