package app.home2

//PENDING import androidx.compose.runtime.MutableState
//PENDING import androidx.compose.runtime.State
import app.chat5.ChatMenuTabEvent
//PENDING import app.common.buildPaymentFlow
//PENDING import app.copilot.CopilotActionButton
//PENDING import app.copilot.CopilotActions
//PENDING import app.viewmodel.PaymentSelectionViewModel
//PENDING import app.payment.entries.PaymentMethodEntry
//PENDING import app.payment.events.PaymentEvents
//PENDING import app.payment.flow.PaymentFlow
//PENDING import app.payment.flow.PaymentSelected
//PENDING import app.payment.flow.PaymentState
//PENDING import app.payment.methods.PaymentMethodRepository
//PENDING import app.payment.navigation.OpenPaymentFlow
//PENDING import app.payment.select.PaymentEntrySelected
//PENDING import app.payment.select.PaymentMethodSelected
//PENDING import app.payment.select.PaymentMethodsActions
//PENDING import app.payment.select.PaymentScreenActions
//PENDING import app.payment.select.PaymentScreenShown
//PENDING import app.payment2.PaymentMethodItem
//PENDING import app.signal.QuickSignal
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
    constructor(qualifier: org.koin.core.qualifier.TypeQualifier) : this(12, "OnboardingScopeId", qualifier)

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

//PENDING            2 -> {
//PENDING                (resultPointKey as (QuickSignal) -> Unit).invoke(target as QuickSignal)
//PENDING            }

            3 -> {
                (resultPointKey as (ChatMenuTabEvent) -> Unit).invoke(target as ChatMenuTabEvent)
            }

//PENDING            4 -> {
//PENDING                val owner = resultPointKey as PaymentFlow
//PENDING                // The state is read when the lambda is invoked, not when it was built.
//PENDING                val selection = ((target as State<*>).value as PaymentState).selection

//PENDING                owner.onEvent(PaymentSelected(selection))
//PENDING            }

//PENDING            5 -> {
//PENDING                val method = target as PaymentMethodRepository
//PENDING                val vm = resultPointKey as PaymentSelectionViewModel

//PENDING                val flow = buildPaymentFlow(vm, method)
//PENDING                vm.navigation.send(OpenPaymentFlow(flow))
//PENDING            }

//PENDING            6 -> {
//PENDING                (resultPointKey as Q0.y_2?)?.a()
//PENDING                (target as () -> Unit).invoke()
//PENDING            }

//PENDING            7 -> {
//PENDING                val owner = resultPointKey as PaymentMethodsActions

//PENDING                owner.onAction(
//PENDING                    PaymentEntrySelected((target as PaymentMethodEntry).id)
//PENDING                )
//PENDING            }

//PENDING            8 -> {
//PENDING                (resultPointKey as PaymentEvents).send(
//PENDING                    PaymentMethodSelected(target as PaymentMethodItem)
//PENDING                )
//PENDING            }

//PENDING            9 -> {
//PENDING                val shown = target as MutableState<Boolean>
//PENDING                // The shown flag makes PaymentScreenShown fire only once per MutableState
//PENDING                // instance.
//PENDING                if (shown.value.not()) {
//PENDING                    (resultPointKey as PaymentScreenActions).onAction(PaymentScreenShown)
//PENDING                    shown.value = true
//PENDING                }
//PENDING                Unit
//PENDING            }

//PENDING            10 -> {
//PENDING                // With no provider, or a null result, a new Gg.a_2 over an empty list is used.
//PENDING                val parametersProvider = (resultPointKey as wg.a_2).e.d as (() -> Any?)?
//PENDING                val parameters = parametersProvider?.invoke() as Gg.a_2?
//PENDING                    ?: Gg.a_2(ArrayList<Any?>())
//PENDING                // Inserted at index 0, ahead of any provided parameters.
//PENDING                parameters.a.add(0, target as androidx.lifecycle.p0_2)
//PENDING                parameters
//PENDING            }

//PENDING            11 -> {
//PENDING                (resultPointKey as (CopilotActionButton) -> Unit).invoke((target as CopilotActions).toActionButton())
//PENDING            }

            // For example: |- create scope - id:'OnboardingScopeId' q:<qualifier>.
            12 -> "|- create scope - id:'$resultPointKey' q:$target"

//PENDING            13 -> {
//PENDING                val holder = resultPointKey as yg.a_2

//PENDING                holder.a.z(target as List<*>, holder.b)
//PENDING            }

//PENDING            else -> {
//PENDING                (resultPointKey as Ue.i_2<Any?>).u(target)
//PENDING                // Every caseIndex outside 0–13 lands in this branch.
//PENDING                Unit
//PENDING            }
            else -> Unit
        }
    }
}
