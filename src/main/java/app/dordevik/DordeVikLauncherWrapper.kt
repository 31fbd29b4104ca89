/*
 * Lets callers open a Financial Connections sheet through the DordeVikLauncher interface. Its
 * three arguments become a sheet configuration for the wrapped launcher, which either factory
 * supplies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.dordevik

import com.stripe.android.financialconnections.FinancialConnectionsSheet
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetLauncher

/**
 * Adapts the Stripe sheet launcher to DordeVikLauncher.
 */
class DordeVikLauncherWrapper(
    private val launcher: FinancialConnectionsSheetLauncher,
) : DordeVikLauncher {

    override fun present(
        dordeVikSessionClientSecret: String,
        publishableKey: String,
        accountId: String?,
    ) {
        // A null accountId is passed through unchanged as the configuration's third argument.
        launcher.present(FinancialConnectionsSheet.Configuration(dordeVikSessionClientSecret, publishableKey, accountId))
    }
}
