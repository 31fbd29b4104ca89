/*
 * Resets the chat coordinator controller of the fragment's view model each time it receives true.
 * False leaves everything as it is. create copies the Boolean into visible on a new instance, and
 * invoke runs the body once without suspending, so the reset is finished before the call that
 * delivered the value returns.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di4.AuthViewModel;
import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean visible;
    public final ChatFragment fragment;

    public ProgressCoroutine(ChatFragment chatFragment, Continuation completion) {
        super(2, completion);
        this.fragment = chatFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProgressCoroutine progressCoroutine = new ProgressCoroutine(this.fragment, completion);
        progressCoroutine.visible = ((Boolean) value).booleanValue();
        return progressCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean bool = (Boolean) value;
        // Unboxing makes a null value throw a NullPointerException before a new instance is
        // created.
        bool.booleanValue();
        return ((ProgressCoroutine) create(bool, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        if (this.visible) {
            AuthViewModel authViewModel = ChatFragment.DEFAULT_ADAPTER_CONFIG;
            // The view model is looked up from the fragment on each true value rather than held by
            // this block.
            this.fragment.getViewModel().chatCoordinatorController.reset();
        }
        return Unit.INSTANCE;
    }
}
