/*
 * Each invoke builds a new DordeVikLauncherWrapper around a Stripe Financial Connections data
 * launcher bound to the host activity and callback. The file-level suppression lets the code reach
 * library members Kotlin would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik

import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataLauncher
import androidx.appcompat.app.AppCompatActivity

class DataLauncherFactory(
    private val host: AppCompatActivity,
    private val callback: (FinancialConnectionsSheetResult) -> Unit,
) : () -> DordeVikLauncherWrapper {
    override fun invoke(): DordeVikLauncherWrapper {
        // The plain Kotlin callback is wrapped in the library's
        // FinancialConnectionsSheetResultCallback before going to the launcher.
        return DordeVikLauncherWrapper(FinancialConnectionsSheetForDataLauncher(host, FinancialConnectionsSheetResultCallback(callback)))
    }
}
