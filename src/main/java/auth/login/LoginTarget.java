/*
 * Login providers, each carrying a lowercase name that toString returns in place of the constant
 * name.
 */
package auth.login;

public enum LoginTarget {
   FACEBOOK("facebook"),
   INSTAGRAM("instagram");

   public final String value;

   private LoginTarget(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
