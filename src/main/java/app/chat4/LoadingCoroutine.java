/*
 * Starts or stops the message stream of its ChatMessagesStream from each Boolean it receives. True
 * calls restartStream; false cancels any running streamJob and clears the field. create copies the
 * Boolean into visible on a new instance, and invoke runs the body once without suspending.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.Job;

import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatMessagesStream owner;
    public boolean visible;

    public LoadingCoroutine(ChatMessagesStream chatMessagesStream, Continuation completion) {
        super(2, completion);
        this.owner = chatMessagesStream;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadingCoroutine loadingCoroutine = new LoadingCoroutine(this.owner, completion);
        loadingCoroutine.visible = ((Boolean) value).booleanValue();
        return loadingCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean bool = (Boolean) value;
        // Unboxing here makes a null argument throw before create runs.
        bool.booleanValue();
        return ((LoadingCoroutine) create(bool, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        boolean visible = this.visible;
        ChatMessagesStream chatMessagesStream = this.owner;
        if (visible) {
            chatMessagesStream.restartStream();
        } else {
            Job job = chatMessagesStream.streamJob;
            // The null check covers a stream that was never started or was already stopped, so a
            // repeated false only clears the field again.
            if (job != null) {
                // Passing null gives no cause, so the job is cancelled with a default cancellation
                // exception.
                job.cancel(null);
            }
            // Clearing the field means a later false finds null and skips the cancel call.
            chatMessagesStream.streamJob = null;
        }
        return Unit.INSTANCE;
    }
}
