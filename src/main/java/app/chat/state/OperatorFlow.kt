@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chat.state

//PENDING import kotlin.jvm.functions.Function4 as m_2
//PENDING import Je.p_2
//PENDING import account.errors.CardRepository
//PENDING import app.bot.feed.FeedCollector
//PENDING import app.bot.state.FeedViewModel
//PENDING import app.bots.CustomBotsViewModel
import chat.item.ChatScreenState
import app.chat4.ChatScreenParams
//PENDING import app.chatsettings.ChatSettingsViewModel
//PENDING import app.discover.DiscoverCollector
import app.groupchat.GroupChatViewModel
//PENDING import app.onboarding.OnboardingStepsViewModel
//PENDING import app.onboarding8.OnboardingViewModel
//PENDING import app.profile5.ProfileMenuStateBuilder
//PENDING import app.profile5.ProfileViewModel
//PENDING import app.screen.ChatViewModel
import app.screen.FlowArrayMapper
import app.screen.TimelineFlowLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Общая реализация нескольких операторов над потоками; операцию выбирает kind.
 */
public class OperatorFlow(public val kind: Int, public val initial: Any, public val argument: Any) :
    Flow<Any?> {
    /**
     * Each branch casts initial and argument without checks. A pair that does not match kind fails
     * with ClassCastException when collection starts, not when the object is built.
     */
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        // The number given to MultiCollector, FlowArrayMapper or TimelineFlowLambda differs from
        // kind and selects behaviour inside those classes. Renumbering one side alone changes what
        // a branch does.
        when (kind) {
            0 -> {
                val initial = initial as Flow<Any?>
                val argument = argument as ChatScreenParams
                // Each value from initial is handed to MultiCollector along with the screen
                // params.
                initial.collect(MultiCollector(0, collector, argument))
            }
//PENDING            1 -> {
//PENDING                val flows = initial as Array<Flow<Any?>>
//PENDING                val argument = argument as ChatViewModel
//PENDING                // Waits until every flow in the array has emitted once, then emits on each further
//PENDING                // change. An empty array completes without emitting.
//PENDING                collector.combineInternal(flows, FlowArrayMapper(flows, 0),
//PENDING                        TimelineFlowLambda(null, argument, 0))
//PENDING            }
//PENDING            2 -> {
//PENDING                val initial = initial as Flow<Any?>
//PENDING                val argument = argument as ChatSettingsViewModel
//PENDING                initial.collect(MultiCollector(2, collector, argument))
//PENDING            }
            3 -> {
                val initial = initial as Flow<Any?>
                // catchImpl returns only an exception thrown upstream and rethrows failures from
                // the downstream collector. It returns null on normal completion, and then no
                // handler runs.
                val exception = initial.catchImpl(collector)
                if (exception != null) {
                    val argument = argument as suspend FlowCollector<Any?>.(Throwable) -> Unit
                    // The handler gets the same collector, so it can emit fallback values after
                    // the failure.
                    argument(collector, exception)
                }
            }
//PENDING            4 -> {
//PENDING                val argument = argument as m_2
//PENDING                // Без фабрики массива: передаётся фабрика, возвращающая null
//PENDING                collector.combineInternal(initial as Array<Flow<Any?>>, { null },
//PENDING                        TimelineFlowLambda(null, argument, 2))
//PENDING            }
//PENDING            5 -> {
//PENDING                val initial = initial as Flow<Any?>
//PENDING                val argument = argument as FeedViewModel
//PENDING                initial.collect(FeedCollector(collector, argument))
//PENDING            }
            6 -> {
                val initial = initial as Flow<Any?>
                val argument = argument as Long
                // Here argument is a Long, unlike the object arguments of the other branches.
                initial.collect(MultiCollector(10, collector, argument))
            }
            7 -> {
                val initial = initial as Flow<Any?>
                val argument = argument as Function1<*, *>
                initial.collect(MultiCollector(11, collector, argument))
            }
            8 -> {
                val initial = initial as Flow<Any?>
                val argument = argument as GroupChatViewModel
                initial.collect(MultiCollector(14, collector, argument))
            }
//PENDING            9 -> {
//PENDING                val initial = initial as Flow<Any?>
//PENDING                val argument = argument as String
//PENDING                initial.collect(DiscoverCollector(collector, argument, 0))
//PENDING            }
//PENDING            10 -> {
//PENDING                val initial = initial as Flow<Any?>
//PENDING                val argument = argument as OnboardingViewModel
//PENDING                initial.collect(MultiCollector(16, collector, argument))
//PENDING            }
//PENDING            11 -> {
//PENDING                val initial = initial as Flow<Any?>
//PENDING                val argument = argument as OnboardingStepsViewModel
//PENDING                initial.collect(MultiCollector(17, collector, argument))
//PENDING            }
//PENDING            12 -> {
//PENDING                val flows = initial as Array<Flow<Any?>>
//PENDING                val argument = argument as ProfileViewModel
//PENDING                collector.combineInternal(flows, FlowArrayMapper(flows, 20),
//PENDING                        ProfileMenuStateBuilder(null, argument))
//PENDING            }
            13 -> {
                val flows = initial as Array<Flow<Any?>>
                val argument = argument as ChatScreenState
                collector.combineInternal(flows, FlowArrayMapper(flows, 21),
                        TimelineFlowLambda(null, argument, 7))
            }
//PENDING            14 -> {
//PENDING                val initial = initial as Flow<Any?>
//PENDING                val argument = argument as CustomBotsViewModel
//PENDING                initial.collect(MultiCollector(20, collector, argument))
//PENDING            }
//PENDING            15 -> {
//PENDING                val initial = initial as Flow<Any?>
//PENDING                val argument = argument as CardRepository
//PENDING                initial.collect(MultiCollector(21, collector, argument))
//PENDING            }
//PENDING            else -> {
//PENDING                val flows = initial as Array<Flow<Any?>>
//PENDING                val argument = argument as p_2
//PENDING                collector.combineInternal(flows, FlowArrayMapper(flows, 23),
//PENDING                        TimelineFlowLambda(null, argument, 8))
//PENDING            }
        }
    }
}
