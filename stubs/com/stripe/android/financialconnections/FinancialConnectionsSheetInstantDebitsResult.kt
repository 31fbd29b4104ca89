// Stand-in for the payments SDK's instant-debits result (newer than the served financial-connections
// 20.32.0): what the bank-linking sheet gives back.
package com.stripe.android.financialconnections

sealed class FinancialConnectionsSheetInstantDebitsResult {
  data class Failed(val error: Throwable) : FinancialConnectionsSheetInstantDebitsResult()
}
