/*
 * Hands two sources and a transform to AuthSession.combine, in one of two shapes chosen by mode.
 * In mode 0, first and second are single flows put into a new two-element array, and transform
 * goes into a TimelineFlowLambda tagged 3 with passthrough as the fourth argument. In any other
 * mode, first is already the Flow[] array, wrapped in a FlowAdapter built with 22, and second and
 * transform go into a FilterSuggestionsFlow. Fields are typed Object, so their types are only
 * checked by the casts inside collect.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Je.ComposableContent;
import We.AuthSession;
import app.di4.OffensiveWordFilter;
import app.screen.FlowAdapter;
import app.screen.TimelineFlowLambda;
import chat.item.ChatSuggestionsViewModel;
import chat.item.FilterSuggestionsFlow;

import kotlin.Unit;

public final class PairedFlow implements Flow {

    public final int mode;
    public final Object first;  // could be Flow or array
    public final Object second; // could be Flow or any extra param
    /**
     * Must be a ComposableContent in mode 0 and an OffensiveWordFilter otherwise, or the cast in
     * collect throws ClassCastException.
     */
    public final Object transform;

    public PairedFlow(Object first, Object second, Object transform, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // The casts run on every collect call, not in the constructor, so a mismatched field fails
        // only when the flow is collected.
        switch (mode) {
            case 0:
                // Build an array of flows
                Flow[] flows = new Flow[] {
                        (Flow) this.first,
                        (Flow) this.second
                };

                // Create the combine lambda
                Object result = AuthSession.combine(
                        completion,
                        new TimelineFlowLambda(
                                (ComposableContent) this.transform,
                                null,
                                3
                        ),
                        collector,
                        ChatMessageMapper.passthrough,
                        flows
                );

                // If result is COROUTINE_SUSPENDED, return it; else Unit.INSTANCE
                return result == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? result
                        : Unit.INSTANCE;

            // Reached for every mode other than 0, so first must then hold a Flow[] and second a
            // ChatSuggestionsViewModel.
            default:
                // The first value already holds the array of flows
                flows = (Flow[]) this.first;
                // The same array goes both into the adapter and, as the last argument, to combine.
                FlowAdapter adapter = new FlowAdapter(flows, 22);

                // Create the combine lambda
                result = AuthSession.combine(
                        completion,
                        new FilterSuggestionsFlow(
                                null,
                                (ChatSuggestionsViewModel) this.second,
                                (OffensiveWordFilter) this.transform
                        ),
                        collector,
                        adapter,
                        flows
                );

                return result == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? result
                        : Unit.INSTANCE;
        }
    }
}
