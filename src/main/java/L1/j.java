package L1;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.Flow;

/** The shrunk name of {@link ViewDataBindingKtx}: c observes a StateFlow for a binding's local field. */
public final class j {
    private j() {
    }

    public static boolean c(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }
}
