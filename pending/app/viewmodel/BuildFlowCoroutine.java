/*
 * Seven-argument suspend lambda that combines six upstream values into a FilteredFlow. Each invoke
 * creates a fresh instance bound to the same FocusNode and copies the six values into its fields.
 * It then runs invokeSuspend once, which builds the flow from the session's state flow and
 * finishes without suspending.
 */
package app.viewmodel;

import focus.FocusNode;

import app.di4.ComposeUiHelpers;

import app.payment.ui.Amount;

import app.paymentsheet.parcel.PaymentSelectionEvent;

import appearance.ChatAppearance;

import kotlin.Unit;

import chatlist.ChatListState;

public final class BuildFlowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements lambdas.Lambda7 {
    public Amount policy;
    public PaymentSelectionEvent holder;
    public ChatAppearance session;
    public boolean enabled;
    public boolean flag;
    public final FocusNode scope;
    public ChatListState config;

    public BuildFlowCoroutine(FocusNode focusNode, kotlin.coroutines.Continuation continuation) {
        super(7, continuation);
        this.scope = focusNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        // A new instance per call keeps separate invocations from sharing fields. The seventh
        // argument is the continuation.
        BuildFlowCoroutine coroutine = new BuildFlowCoroutine(this.scope, (kotlin.coroutines.Continuation) obj7);
        coroutine.session = (ChatAppearance) obj;
        // Both Boolean arguments are unboxed, so a null there throws.
        coroutine.enabled = ((Boolean) obj2).booleanValue();
        coroutine.policy = (Amount) obj3;
        coroutine.holder = (PaymentSelectionEvent) obj4;
        coroutine.config = (ChatListState) obj5;
        coroutine.flag = ((Boolean) obj6).booleanValue();
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any work.
        ComposeUiHelpers.rethrowIfFailure(obj);
        // The order swaps the two flags: this enabled goes into FilteredFlow's flag field, and
        // this flag into its enabled field.
        return new FilteredFlow(this.session.stateFlow(), this.config, this.scope, this.policy, this.enabled, this.holder, this.session, this.flag);
    }
}
