/*
 * Builds a new FeedViewModel from eight providers each time get is called. Each provider's value
 * is cast, in constructor order, to the matching FeedViewModel parameter, and the two Boolean
 * values are unboxed.
 */
package payment.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentConfigFactory implements ie.d_2 {
    public final we.a_2 providerA;
    public final we.a_2 providerB;
    public final we.a_2 providerC;
    public final we.a_2 providerD;
    public final we.a_2 providerE;
    public final we.a_2 providerF;
    public final we.a_2 providerG;
    public final we.a_2 providerH;

    public PaymentConfigFactory(
            ie.h_2 dependency,
            ie.h_2 dependency2,
            ie.h_2 dependency3,
            ie.h_2 dependency4,
            ie.h_2 dependency5,
            ie.h_2 dependency6,
            ie.h_2 dependency7,
            ie.e_2 nullableDependency) {
        this.providerA = dependency;
        this.providerB = dependency2;
        this.providerC = dependency3;
        this.providerD = dependency4;
        this.providerE = dependency5;
        this.providerF = dependency6;
        this.providerG = dependency7;
        // The one ie.e_2 dependency fills the eighth slot, and its value is unboxed as a Boolean
        // in get.
        this.providerH = nullableDependency;
    }

    @Override
    public final Object get() {
        // No instance is cached, so every call yields a fresh view model. If providerE or
        // providerH yields null, the booleanValue call throws NullPointerException.
        return new FeedViewModel(
                (Function1) this.providerA.get(),
                (Function1) this.providerB.get(),
                (ec.q_2) this.providerC.get(),
                (Lc.e_2) this.providerD.get(),
                ((Boolean) this.providerE.get()).booleanValue(),
                (CoroutineContext) this.providerF.get(),
                (Function0) this.providerG.get(),
                ((Boolean) this.providerH.get()).booleanValue());
    }
}
