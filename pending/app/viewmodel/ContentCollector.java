/*
 * Flow collector whose behaviour depends on kind. Kind 0 refreshes the PaymentSelectionViewModel
 * and resets its state sink. Any other kind stores each emitted Boolean in the view model's
 * enabledState.
 */
package app.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ContentCollector implements FlowCollector {
    // Selects which upstream value this collector handles.
    public final int kind;
    public final PaymentSelectionViewModel owner;

    public ContentCollector(PaymentSelectionViewModel paymentSelectionViewModel, int i) {
        this.kind = i;
        this.owner = paymentSelectionViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                PaymentSelectionViewModel paymentSelectionViewModel = this.owner;
                // In this case the emitted value is ignored. The refresh runs before the sink is
                // updated with null and false.
                paymentSelectionViewModel.refresh();
                paymentSelectionViewModel.stateSink.update(null, false);
                return Unit.INSTANCE;
            default:
                // A non-Boolean value fails this cast. A null value passes the cast and is handed
                // to set.
                Boolean bool = (Boolean) obj;
                this.owner.enabledState.set(bool);
                return Unit.INSTANCE;
        }
    }
}
