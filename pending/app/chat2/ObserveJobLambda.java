/*
 * Given a CoroutineScope, launches a recording-collection job in that scope and stores it on the
 * AudioRecordController. invoke builds a fresh copy through create, with the scope placed in L$0,
 * and then runs it at once. The body never suspends and always returns Unit, so the caller gets
 * its answer immediately, while the launched job carries on inside the scope.
 */
package app.chat2;

import app.di4.ComposeUiHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObserveJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AudioRecordController holder;

    public ObserveJobLambda(AudioRecordController audioRecordController, Continuation continuation2) {
        super(2, continuation2);
        this.holder = audioRecordController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ObserveJobLambda observeJobLambda = new ObserveJobLambda(this.holder, continuation2);
        // The scope argument travels in L$0 so that invokeSuspend can read it back after create
        // has returned.
        observeJobLambda.L$0 = obj;
        return observeJobLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke works on a new instance, so repeated calls never share the L$0 slot.
        return ((ObserveJobLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Launches the collecting job in the given scope and keeps it on the controller.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Whatever recordingJob held before is overwritten by the job this call returns.
        this.holder.recordingJob = Se.K_2.y(coroutineScope, null, null, new RecordingCollectLambda(new Ve.k_2(new MessageMonetizationType(2, null), 1), this.holder, null), 3);
        return Unit.INSTANCE;
    }
}
