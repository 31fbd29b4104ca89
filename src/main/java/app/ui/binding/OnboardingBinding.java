/*
 * Binds the onboarding screen's image view to the view model's loading StateFlow, so the image
 * shows while loading is true. It uses the same dirtyFlags scheme as the step bindings: l() sets
 * bit 4 for a full bind, p() sets bit 1 when the flow emits, and g() swaps the flags to 0 under
 * the lock before updating the view. It handles no clicks.
 */
package app.ui.binding;

import onboarding.OnBoardingViewModel;

import app.utils.AppUtils;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cytero.rolechat.R;

public final class OnboardingBinding extends BaseBinding {
    /**
     * Maps the ids of views found by id to slots 2 to 4 of a bindings array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.safeArea, 2);
        VIEW_IDS.put(R.id.viewPager, 3);
        VIEW_IDS.put(R.id.onboardingProgressView, 4);
    }

    /**
     * dirtyFlags starts at 0 here, so g() updates the view only after l() or p() has set a bit.
     */
    public OnboardingBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView imageView, ComposeView composeView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, rootLayout, imageView, composeView, viewPager);
    }

    @Override
    public final void g() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean loading = false;
        OnBoardingViewModel vM = this.viewModel;
        if ((dirtyFlags2 & 7) != 0) {
            // With no view model, a null flow is registered and null goes to L1.g_2.s, whose
            // result becomes loading.
            StateFlow<Boolean> msLoading = vM != null ? vM.getLoading() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, msLoading);
            loading = L1.g_2.s(msLoading != null ? (Boolean) msLoading.getValue() : null);
        }
        // Example: once p() has set bit 1 after the flow emits true, the next g() shows the image,
        // and an emitted false hides it.
        if ((dirtyFlags2 & 7) != 0) {
            AppUtils.setVisible(this.imageView, loading);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Replaces any pending bits with 4, which passes the mask 7 in g() and so forces the
            // image visibility to be recomputed.
            this.dirtyFlags = 4L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int switchId, Object sender) {
        // Field id 0 matches the id passed to updateStateFlowRegistration in g(). Other ids are not observed here.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow event = (StateFlow) sender;
        if (switchId != 0) {
            return false;
        }
        // Bit 1 falls within mask 7, so the next g() reads the flow's new value.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
