/*
 * Collects flow values for a PaymentMethodHandler, with kind choosing one of three reactions. Kind
 * 0 passes pending selections to the account's saved state. Kind 1 and any other kind can each
 * clear the handler's busy flag. Every branch returns Unit at once and never suspends.
 */
package app.payment2;

import java.util.List;

import kotlin.coroutines.Continuation;
import Ic.LinkPaymentMethod;
import R6.AccountState;
import kotlinx.coroutines.flow.FlowCollector;
import app.paymentsheet.parcel.PaymentSelectionEvent;
import app.paymentsheet.parcel.Pending;
import kotlin.Unit;

public final class SelectionEmitter implements FlowCollector {
    public final int kind;
    public final PaymentMethodHandler handler;

    public SelectionEmitter(PaymentMethodHandler paymentMethodHandler, int i) {
        this.kind = i;
        this.handler = paymentMethodHandler;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        PaymentMethodHandler h = this.handler;
        // kind is fixed at construction, so each instance handles only one flow's value type, and
        // the casts below assume that type.
        switch (i) {
            case 0:
                PaymentSelectionEvent selectionResult = (PaymentSelectionEvent) obj;
                if (selectionResult instanceof Pending) {
                    AccountState saved = h.account;
                    LinkPaymentMethod method = ((Pending) selectionResult).selection;
                    ((androidx.lifecycle.p0_2) saved.savedState).e(method, "saved_selection");
                }
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException if the emitted value is null. FALSE goes to
                // busy only when processing is false and loading currently reads true.
                boolean processing = (Boolean) obj;
                if (!processing && (Boolean) h.loading.getValue()) {
                    h.busy.j(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                List methods = (List) obj;
                // An empty method list while loading reads true sends FALSE to busy. A non-empty
                // list changes nothing.
                if (methods.isEmpty() && (Boolean) h.loading.getValue()) {
                    h.busy.j(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
