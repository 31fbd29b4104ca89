/*
 * A dialog tied to the LoginResponse that created it, styled with the auth dialog theme; back
 * presses keep the default Dialog handling.
 */
package auth.login;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.cytero.rolechat.R;

public final class AuthDialog extends Dialog {
   public final LoginResponse owner;

   public AuthDialog(LoginResponse owner, FragmentActivity activity) {
      super(activity, R.style.com_facebook_auth_dialog);
      this.owner = owner;
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
   }
}
