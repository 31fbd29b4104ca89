/*
 * Collects a single upstream flow through one of 30 collector wrappers, chosen by operator.
 * collect wraps the downstream collector, then passes the wrapper and the caller's continuation to
 * upstream.collect. Operators 0 through 26 build a ForwardingCollector with a derived mode.
 * Operators 27, 28 and every other value build a MappingCollector. Each collect call builds a
 * fresh wrapper, so no wrapper is shared between collections.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.chat6.MappingCollector;
import app.onboarding2.ForwardingCollector;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {

    /**
     * Picks the wrapper. 0 to 26 pick a ForwardingCollector mode, 27 and 28 pick a
     * MappingCollector mode, and any other value, negatives included, gets MappingCollector mode
     * 4.
     */
    public final int operator;

    /**
     * Collected once per call to collect on this object.
     */
    public final Flow upstream;

    public MappedFlow(Flow upstream, int operator) {
        this.operator = operator;
        this.upstream = upstream;
    }

    /**
     * No frame of its own is created: the caller's continuation goes straight to upstream.collect,
     * so a resumed collection continues in the caller.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // Each operator wraps the downstream collector with its own mode and
        // returns Unit unless the upstream collection suspended.
        switch (operator) {
            // Operators 0 through 3 use mode operator + 1, so 0 gives 1.
            case 0:
                ForwardingCollector wrappingCollector = new ForwardingCollector(collector, 1);
                Object result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 1 + 1 = 2, still in the operator + 1 run.
            case 1:
                wrappingCollector = new ForwardingCollector(collector, 2);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 2 + 1 = 3.
            case 2:
                wrappingCollector = new ForwardingCollector(collector, 3);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // Last case of the + 1 run: 3 gives 4.
            case 3:
                wrappingCollector = new ForwardingCollector(collector, 4);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // No operator maps to mode 5: from operator 4 through 17 the mode is operator + 2, so
            // 4 gives 6.
            case 4:
                wrappingCollector = new ForwardingCollector(collector, 6);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 5 + 2 = 7. Each case builds its own wrapper, so changing one mode affects only that
            // operator.
            case 5:
                wrappingCollector = new ForwardingCollector(collector, 7);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 6 + 2 = 8.
            case 6:
                wrappingCollector = new ForwardingCollector(collector, 8);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 7 + 2 = 9.
            case 7:
                wrappingCollector = new ForwardingCollector(collector, 9);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 8 + 2 = 10.
            case 8:
                wrappingCollector = new ForwardingCollector(collector, 10);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 9 + 2 = 11.
            case 9:
                wrappingCollector = new ForwardingCollector(collector, 11);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 10 + 2 = 12.
            case 10:
                wrappingCollector = new ForwardingCollector(collector, 12);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 11 + 2 = 13.
            case 11:
                wrappingCollector = new ForwardingCollector(collector, 13);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 12 + 2 = 14.
            case 12:
                wrappingCollector = new ForwardingCollector(collector, 14);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 13 + 2 = 15.
            case 13:
                wrappingCollector = new ForwardingCollector(collector, 15);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 14 + 2 = 16.
            case 14:
                wrappingCollector = new ForwardingCollector(collector, 16);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 15 + 2 = 17.
            case 15:
                wrappingCollector = new ForwardingCollector(collector, 17);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 16 + 2 = 18.
            case 16:
                wrappingCollector = new ForwardingCollector(collector, 18);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // Last case of the + 2 run: 17 gives 19.
            case 17:
                wrappingCollector = new ForwardingCollector(collector, 19);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // No operator maps to mode 20: from operator 18 through 26 the mode is operator + 3,
            // so 18 gives 21.
            case 18:
                wrappingCollector = new ForwardingCollector(collector, 21);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 19 + 3 = 22.
            case 19:
                wrappingCollector = new ForwardingCollector(collector, 22);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 20 + 3 = 23.
            case 20:
                wrappingCollector = new ForwardingCollector(collector, 23);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 21 + 3 = 24.
            case 21:
                wrappingCollector = new ForwardingCollector(collector, 24);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 22 + 3 = 25.
            case 22:
                wrappingCollector = new ForwardingCollector(collector, 25);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 23 + 3 = 26.
            case 23:
                wrappingCollector = new ForwardingCollector(collector, 26);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 24 + 3 = 27.
            case 24:
                wrappingCollector = new ForwardingCollector(collector, 27);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 25 + 3 = 28.
            case 25:
                wrappingCollector = new ForwardingCollector(collector, 28);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // Last ForwardingCollector case: 26 + 3 = 29, the highest mode this class uses.
            case 26:
                wrappingCollector = new ForwardingCollector(collector, 29);
                result = upstream.collect(wrappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // From here on a MappingCollector is used, with mode operator − 25, so 27 gives 2.
            case 27:
                MappingCollector mappingCollector = new MappingCollector(collector, 2);
                result = upstream.collect(mappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // 28 − 25 = 3.
            case 28:
                mappingCollector = new MappingCollector(collector, 3);
                result = upstream.collect(mappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
            // Catches every operator outside 0 to 28, for example 29 or −1, and uses
            // MappingCollector mode 4.
            default:
                mappingCollector = new MappingCollector(collector, 4);
                result = upstream.collect(mappingCollector, completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? result
                        : Unit.INSTANCE;
        }
    }
}
