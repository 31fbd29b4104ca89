/*
 * Login result outcomes, each paired with a lowercase string value.
 */
package auth.login;

public enum ResultStatus {
   SUCCESS("success"),
   CANCEL("cancel"),
   ERROR("error");

   public final String value;

   private ResultStatus(String value) {
      this.value = value;
   }
}
