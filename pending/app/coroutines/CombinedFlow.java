/*
 * Collects an array of flows through AuthSession.combine, wrapping the Combiner in a
 * UserPreferences lambda tagged with 0 or 1 by mode. Mode 0 passes ChatMessageMapper.passthrough
 * as the fourth argument. Any other mode passes a FlowAdapter over the same flows, built with 16.
 * The caller's continuation goes straight to combine, so this class keeps no frame of its own.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Je.Combiner;
import We.AuthSession;
import app.screen.FlowAdapter;

import kotlin.Unit;

public final class CombinedFlow implements Flow {

    public final int mode;
    /**
     * The array reference itself is stored, not a copy, so later writes to it are seen by the next
     * collect.
     */
    public final Flow[] flows;
    public final Combiner combiner;

    public CombinedFlow(Flow[] flows, Combiner combiner, int mode) {
        this.mode = mode;
        this.flows = flows;
        this.combiner = combiner;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // Only 0 is checked; every other value, including negatives, takes the default branch.
        switch (mode) {
            case 0:
                // A fresh lambda is built on each collect call, so two collections never share
                // one.
                UserPreferences combineLambda = new UserPreferences(
                        null,
                        combiner,
                        0
                );

                Object result = AuthSession.combine(
                        completion,
                        combineLambda,
                        collector,
                        ChatMessageMapper.passthrough,
                        flows
                );

                // Return based on whether we suspended
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            default:
                combineLambda = new UserPreferences(
                        null,
                        combiner,
                        1
                );

                // The adapter and the plain array are both given the same flows.
                result = AuthSession.combine(
                        completion,
                        combineLambda,
                        collector,
                        new FlowAdapter(flows, 16),
                        flows
                );

                // Return based on whether we suspended
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
        }
    }
}
