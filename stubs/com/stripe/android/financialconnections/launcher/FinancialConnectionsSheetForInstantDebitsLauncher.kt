// Stand-in for the payments SDK's instant-debits launcher (newer than the served financial-connections
// 20.32.0). The bank-linking service can't be reached here, so presenting answers Failed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.stripe.android.financialconnections.launcher

import androidx.activity.ComponentActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheet
import com.stripe.android.financialconnections.FinancialConnectionsSheetInstantDebitsResult

class FinancialConnectionsSheetForInstantDebitsLauncher(
  activity: ComponentActivity,
  private val callback: (FinancialConnectionsSheetInstantDebitsResult) -> Unit,
) : FinancialConnectionsSheetLauncher {
  override fun present(configuration: FinancialConnectionsSheet.Configuration) {
    callback(
      FinancialConnectionsSheetInstantDebitsResult.Failed(
        IllegalStateException("instant debits are not available for ${configuration.publishableKey}"),
      ),
    )
  }
}
