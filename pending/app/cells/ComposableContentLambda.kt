/*
 * Renders one of two composables from untyped constructor values, with variant choosing which.
 * Variant 0 passes target and argument to renderCountryCell, and any other value passes them to
 * renderButton. The two flags are forwarded positionally, so callers must match target and
 * argument to the branch they pick.
 */
package app.cells

import androidx.compose.runtime.Composable
import app.analytics.ComposeScreens
import app.bank.BankAccountInput
import app.buttons.ButtonStyle

private class ComposableContentLambda(
        private val target: Any?,
        private val argument: Any?,
        private val firstFlag: Boolean,
        private val secondFlag: Boolean,
        private val variant: Int,
    ) : @Composable () -> Unit {

        @Composable
        override fun invoke() {
            // The casts are unchecked until they run, so a target or argument of the wrong type
            // for the chosen variant throws ClassCastException at composition time.
            when (variant) {
                0 -> ComposeScreens.renderCountryCell(
                    cell = target as ImageGridCell,
                    onCellClick = argument as () -> Unit,
                    buttonContent = firstFlag,
                    selected = secondFlag
                )
                else -> ButtonStyle.renderButton(
                    buttonStyle = target as BankAccountInput,
                    onCodeGenerated = argument as String,
                    onClaimReward = firstFlag,
                    enabled = secondFlag
                )
            }
        }
    }
