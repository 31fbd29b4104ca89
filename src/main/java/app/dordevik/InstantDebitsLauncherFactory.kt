/*
 * Works like the data factory, but for instant debits: each invoke wraps a new instant-debits
 * launcher for the host activity in DordeVikLauncherWrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik

import com.stripe.android.financialconnections.FinancialConnectionsSheetInstantDebitsResult
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsLauncher
import androidx.appcompat.app.AppCompatActivity

class InstantDebitsLauncherFactory(
    private val host: AppCompatActivity,
    private val callback: (FinancialConnectionsSheetInstantDebitsResult) -> Unit,
) : () -> DordeVikLauncherWrapper {
    override fun invoke(): DordeVikLauncherWrapper {
        // Unlike the data factory, this one hands the plain Kotlin callback to the launcher
        // directly, with no callback wrapper.
        return DordeVikLauncherWrapper(FinancialConnectionsSheetForInstantDebitsLauncher(host, callback))
    }
}
