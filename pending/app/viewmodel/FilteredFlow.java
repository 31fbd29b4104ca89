/*
 * Cold flow that wraps an upstream ActionSlot. Nothing runs until collect is called. Each collect
 * wraps the downstream collector in a new LoginResponse, together with the stored config, scope,
 * policy, flag, holder, session and enabled values, and collects the upstream into it. Upstream
 * values therefore reach the caller only through that LoginResponse.
 */
package app.viewmodel;

import focus.FocusNode;

import app.coroutines.ActionSlot;
import app.coroutines.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.paymentsheet.parcel.PaymentSelectionEvent;

import app.payment.ui.Amount;

import appearance.ChatAppearance;

import kotlin.Unit;

import chatlist.ChatListState;

public final class FilteredFlow implements Flow {
    public final Flow upstream;
    public final Amount policy;
    public final PaymentSelectionEvent holder;
    public final ChatListState config;
    public final FocusNode scope;
    public final boolean flag;
    public final ChatAppearance session;
    public final boolean enabled;

    /**
     * The first argument must be an ActionSlot, which is kept as the plain Flow upstream.
     */
    public FilteredFlow(ActionSlot actionSlot, ChatListState chatListState, FocusNode focusNode, Amount amount, boolean z, PaymentSelectionEvent event, ChatAppearance chatAppearance, boolean z2) {
        this.upstream = actionSlot;
        this.config = chatListState;
        this.scope = focusNode;
        this.policy = amount;
        // The fifth argument lands in flag and the last one in enabled, so callers must pass them
        // in that order.
        this.flag = z;
        this.holder = event;
        this.session = chatAppearance;
        this.enabled = z2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // LoginResponse receives the values in constructor order, with flag before holder and
        // enabled last.
        Object collect = this.upstream.collect(new LoginResponse(flowCollector, this.config, this.scope, this.policy, this.flag, this.holder, this.session, this.enabled), continuation);
        // The suspension marker is passed back so that the caller suspends, and any completed
        // result is reported as Unit.
        return collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
