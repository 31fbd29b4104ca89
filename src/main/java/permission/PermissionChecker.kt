/*
 * Reports whether the app holds a given runtime permission, and also exposes a sign-in launcher
 * built from the same context.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import app.signin.GoogleSignInLauncher
import app.signin.SignInRequestFactory

class PermissionChecker(private val context: Context) {
    val permissionRequester = GoogleSignInLauncher(context, SignInRequestFactory)

    fun hasPermission(permission: String): Boolean? =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
