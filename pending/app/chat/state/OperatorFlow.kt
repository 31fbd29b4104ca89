@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chat.state

import kotlin.jvm.functions.Function4 as m_2
import Je.p_2
import account.errors.CardRepository
import app.bot.feed.FeedCollector
import app.bot.state.FeedViewModel
import app.bots.CustomBotsViewModel
import chat.item.ChatScreenState
import app.chat4.ChatScreenParams
import app.chatsettings.ChatSettingsViewModel
import app.discover.DiscoverCollector
import app.groupchat.GroupChatViewModel
import app.onboarding.OnboardingStepsViewModel
import app.onboarding8.OnboardingViewModel
import app.profile5.ProfileMenuStateBuilder
import app.profile5.ProfileViewModel
import app.screen.ChatViewModel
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
            1 -> {
                val flows = initial as Array<Flow<Any?>>
                val argument = argument as ChatViewModel
                // Waits until every flow in the array has emitted once, then emits on each further
                // change. An empty array completes without emitting.
                collector.combineInternal(flows, FlowArrayMapper(flows, 0),
                        TimelineFlowLambda(null, argument, 0))
            }
            2 -> {
                val initial = initial as Flow<Any?>
                val argument = argument as ChatSettingsViewModel
                initial.collect(MultiCollector(2, collector, argument))
            }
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
            4 -> {
                val argument = argument as m_2
                // Без фабрики массива: передаётся фабрика, возвращающая null
                collector.combineInternal(initial as Array<Flow<Any?>>, { null },
                        TimelineFlowLambda(null, argument, 2))
            }
            5 -> {
                val initial = initial as Flow<Any?>
                val argument = argument as FeedViewModel
                initial.collect(FeedCollector(collector, argument))
            }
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
            9 -> {
                val initial = initial as Flow<Any?>
                val argument = argument as String
                initial.collect(DiscoverCollector(collector, argument, 0))
            }
            10 -> {
                val initial = initial as Flow<Any?>
                val argument = argument as OnboardingViewModel
                initial.collect(MultiCollector(16, collector, argument))
            }
            11 -> {
                val initial = initial as Flow<Any?>
                val argument = argument as OnboardingStepsViewModel
                initial.collect(MultiCollector(17, collector, argument))
            }
            12 -> {
                val flows = initial as Array<Flow<Any?>>
                val argument = argument as ProfileViewModel
                collector.combineInternal(flows, FlowArrayMapper(flows, 20),
                        ProfileMenuStateBuilder(null, argument))
            }
            13 -> {
                val flows = initial as Array<Flow<Any?>>
                val argument = argument as ChatScreenState
                collector.combineInternal(flows, FlowArrayMapper(flows, 21),
                        TimelineFlowLambda(null, argument, 7))
            }
            14 -> {
                val initial = initial as Flow<Any?>
                val argument = argument as CustomBotsViewModel
                initial.collect(MultiCollector(20, collector, argument))
            }
            15 -> {
                val initial = initial as Flow<Any?>
                val argument = argument as CardRepository
                initial.collect(MultiCollector(21, collector, argument))
            }
            else -> {
                val flows = initial as Array<Flow<Any?>>
                val argument = argument as p_2
                collector.combineInternal(flows, FlowArrayMapper(flows, 23),
                        TimelineFlowLambda(null, argument, 8))
            }
        }
    }
}
