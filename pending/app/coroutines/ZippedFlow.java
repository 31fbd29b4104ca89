/*
 * Collects an array of flows through AuthSession.combine, wrapping the Zipper in a MessageReaction
 * lambda tagged with 0 or 1 by mode. Mode 0 passes ChatMessageMapper.passthrough as the fourth
 * argument. Any other mode passes a FlowAdapter over the same flows, built with 17.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Je.Zipper;
import We.AuthSession;
import app.screen.FlowAdapter;

import kotlin.Unit;

public final class ZippedFlow implements Flow {

    public final int mode;
    public final Flow[] flows;
    public final Zipper zipper;

    /**
     * The zipper is cast here, so an object that is not a Zipper fails with ClassCastException
     * when the flow is built, before any collect.
     */
    public ZippedFlow(Flow[] flows, Object zipper, int mode) {
        this.mode = mode;
        this.flows = flows;
        this.zipper = (Zipper) zipper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // Any mode other than 0, including negatives, takes the default branch.
        switch (mode) {
            case 0:
                MessageReaction zipLambda = new MessageReaction(
                        null,
                        zipper,
                        0
                );

                Object result = AuthSession.combine(
                        completion,
                        zipLambda,
                        collector,
                        ChatMessageMapper.passthrough,
                        flows
                );

                // Return based on whether we suspended
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            default:
                zipLambda = new MessageReaction(
                        null,
                        zipper,
                        1
                );

                result = AuthSession.combine(
                        completion,
                        zipLambda,
                        collector,
                        new FlowAdapter(flows, 17),
                        flows
                );

                // Return based on whether we suspended
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
        }
    }
}
