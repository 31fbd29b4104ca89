/*
 * Builds a new PaymentState from ten providers on each get call. Nine providers come from the
 * constructor. The tenth is read from LinkResult.interactorProvider when this factory is created,
 * so it is shared by every factory made after that field is set.
 */
package payment.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class PaymentStateFactory implements ie.d_2 {
    public final we.a_2 providerA;
    public final we.a_2 providerB;
    public final we.a_2 providerC;
    public final we.a_2 providerD;
    public final we.a_2 providerE;
    public final we.a_2 providerF;
    public final we.a_2 providerG;
    public final we.a_2 providerH;
    public final we.a_2 providerI;
    public final we.a_2 providerJ;

    public PaymentStateFactory(
            ie.h_2 dependency,
            ie.h_2 dependency2,
            ie.h_2 dependency3,
            ie.h_2 dependency4,
            ie.h_2 dependency5,
            ie.e_2 nullableDependency,
            ie.h_2 dependency6,
            ie.h_2 dependency7,
            ie.h_2 dependency8) {
        // The static field is read once, here; a later change to LinkResult.interactorProvider
        // does not reach this factory.
        we.a_2 provider = LinkResult.interactorProvider;
        this.providerA = dependency;
        this.providerB = dependency2;
        this.providerC = dependency3;
        this.providerD = dependency4;
        this.providerE = dependency5;
        // The nullable dependency sits sixth, between the providers feeding the CoroutineContext
        // and Function0 arguments, and its value is cast to Map.
        this.providerF = nullableDependency;
        this.providerG = dependency6;
        this.providerH = dependency7;
        this.providerI = dependency8;
        this.providerJ = provider;
    }

    @Override
    public final Object get() {
        // Provider order matches PaymentState's parameter order. Unboxing providerD or providerH
        // throws NullPointerException if either yields null.
        return new PaymentState(
                (Function1) this.providerA.get(),
                (ec.q_2) this.providerB.get(),
                (Lc.e_2) this.providerC.get(),
                ((Boolean) this.providerD.get()).booleanValue(),
                (CoroutineContext) this.providerE.get(),
                (Map) this.providerF.get(),
                (Function0) this.providerG.get(),
                ((Boolean) this.providerH.get()).booleanValue(),
                (Mc.a_2) this.providerI.get(),
                (CacheMyMessageInteractor) this.providerJ.get());
    }
}
