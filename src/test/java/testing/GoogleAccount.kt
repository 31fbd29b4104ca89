package testing

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status

/** What Google's account screen, which can't run here, answers with for the chosen account [id]. */
fun googleAccountResult(id: String, email: String = "ann@example.com", name: String = "Ann Lee", givenName: String = "Ann"): Intent {
    val account = GoogleSignInAccount.zab(
        """{"id":"$id","tokenId":"google-id-token-$id","email":"$email","displayName":"$name",""" +
            """"givenName":"$givenName","expirationTime":"9999999999","obfuscatedIdentifier":"$id","grantedScopes":["email"]}""",
    )
    return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
}
