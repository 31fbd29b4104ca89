package app.home2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat5.ChatMenuTabEvent
import app.common.buildPaymentFlow
import app.copilot.CopilotActionButton
import app.copilot.CopilotActions
import app.viewmodel.PaymentSelectionViewModel
import app.payment.entries.PaymentMethodEntry
import app.payment.events.PaymentEvents
import app.payment.flow.PaymentFlow
import app.payment.flow.PaymentSelected
import app.payment.flow.PaymentState
import app.payment.methods.PaymentMethodRepository
import app.payment.navigation.OpenPaymentFlow
import app.payment.select.PaymentEntrySelected
import app.payment.select.PaymentMethodSelected
import app.payment.select.PaymentMethodsActions
import app.payment.select.PaymentScreenActions
import app.payment.select.PaymentScreenShown
import app.payment2.PaymentMethodItem
import app.signal.QuickSignal
import kotlinx.coroutines.launch

/**
 * caseIndex picks the action, and the two fields are cast to whatever that case expects. A
 * mismatched pair throws ClassCastException only when invoked.
 */
class DispatchLambda(
    val caseIndex: Int,
    val resultPointKey: Any?,
    val target: Any?,
) : Function0<Any?> {

    /**
     * Picks case 12, which gives a scope-creation log line with this fixed id.
     */
    constructor(qualifier: Hg.c_2) : this(12, "OnboardingScopeId", qualifier)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (resultPointKey as (HomeTab) -> Unit).invoke(target as HomeTab)
            }

            1 -> {
                val reward = (target as RewardAction).reward
                val vm = resultPointKey as HomeViewModel

                // The claim runs in the view model's scope, so invoke returns before the reward is
                // claimed. Unit is returned instead of the Job.
                vm.e().launch(block = ClaimRewardCoroutine(vm, reward))
                Unit
            }

            2 -> {
                (resultPointKey as (QuickSignal) -> Unit).invoke(target as QuickSignal)
            }

            3 -> {
                (resultPointKey as (ChatMenuTabEvent) -> Unit).invoke(target as ChatMenuTabEvent)
            }

            4 -> {
                val owner = resultPointKey as PaymentFlow
                // The state is read when the lambda is invoked, not when it was built.
                val selection = ((target as State<*>).value as PaymentState).selection

                owner.onEvent(PaymentSelected(selection))
            }

            5 -> {
                val method = target as PaymentMethodRepository
                val vm = resultPointKey as PaymentSelectionViewModel

                val flow = buildPaymentFlow(vm, method)
                vm.navigation.send(OpenPaymentFlow(flow))
            }

            6 -> {
                (resultPointKey as Q0.y_2?)?.a()
                (target as () -> Unit).invoke()
            }

            7 -> {
                val owner = resultPointKey as PaymentMethodsActions

                owner.onAction(
                    PaymentEntrySelected((target as PaymentMethodEntry).id)
                )
            }

            8 -> {
                (resultPointKey as PaymentEvents).send(
                    PaymentMethodSelected(target as PaymentMethodItem)
                )
            }

            9 -> {
                val shown = target as MutableState<Boolean>
                // The shown flag makes PaymentScreenShown fire only once per MutableState
                // instance.
                if (shown.value.not()) {
                    (resultPointKey as PaymentScreenActions).onAction(PaymentScreenShown)
                    shown.value = true
                }
                Unit
            }

            10 -> {
                // With no provider, or a null result, a new Gg.a_2 over an empty list is used.
                val parametersProvider = (resultPointKey as wg.a_2).e.d as (() -> Any?)?
                val parameters = parametersProvider?.invoke() as Gg.a_2?
                    ?: Gg.a_2(ArrayList<Any?>())
                // Inserted at index 0, ahead of any provided parameters.
                parameters.a.add(0, target as androidx.lifecycle.p0_2)
                parameters
            }

            11 -> {
                (resultPointKey as (CopilotActionButton) -> Unit).invoke((target as CopilotActions).toActionButton())
            }

            // For example: |- create scope - id:'OnboardingScopeId' q:<qualifier>.
            12 -> "|- create scope - id:'$resultPointKey' q:$target"

            13 -> {
                val holder = resultPointKey as yg.a_2

                holder.a.z(target as List<*>, holder.b)
            }

            else -> {
                (resultPointKey as Ue.i_2<Any?>).u(target)
                // Every caseIndex outside 0–13 lands in this branch.
                Unit
            }
        }
    }
}
