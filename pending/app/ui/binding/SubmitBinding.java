/*
 * Binds the bio step. The view model's loading flow enables or disables the submit button and
 * input field and shows the progress bar, and a click saves the entered bio. dirtyFlags follow the
 * same scheme as AgeGateBinding: l() sets bit 4 for a full bind, p() sets bit 1 when the flow
 * changes, and g() takes and clears the flags under the lock before touching views.
 */
package app.ui.binding;

import app.onboarding.bio.SaveBioLambda;
import app.onboarding.bio.StepBioViewModel;

import Se.K_2;

import Ve.h0_2;
import Ve.y0_2;

import app.utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cytero.rolechat.R;
import com.cytero.utils.ui.offset.SafeAreaDummyView;

import listeners.ClickListener;
import callbacks.ClickHandler;

public final class SubmitBinding extends ButtonBinding implements ClickHandler {
    /**
     * Slots 4 to 6 of the bindings array hold views found by layout id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ClickListener mCallback7;
    /**
     * Kept in this class rather than in ButtonBinding, and filled from slot 3 of the bindings
     * array.
     */
    public final ProgressBar progressBar;

    static {
        VIEW_IDS.put(R.id.safeArea, 4);
        VIEW_IDS.put(R.id.image, 5);
        VIEW_IDS.put(R.id.title, 6);
    }

    public SubmitBinding(k6.e_2 _bindingComponent, View _root) {
        // L1.g_2.n returns 7 views. Slots 0 to 3 are the root layout, input field, button and
        // progress bar.
        this(_bindingComponent, _root, L1.g_2.n(_bindingComponent, _root, 7, null, VIEW_IDS));
    }

    private SubmitBinding(k6.e_2 _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (MaterialButton) _bindings[2], (EditText) _bindings[1]);
        ImageView imageView = (ImageView) _bindings[5];
        SafeAreaDummyView safeAreaDummyView = (SafeAreaDummyView) _bindings[4];
        TextView textView = (TextView) _bindings[6];
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) _bindings[3];
        this.progressBar.setTag(null);
        u(_root);
        this.mCallback7 = new ClickListener(1, 1, this);
        l();
    }

    @Override
    public final void onClick(int i) {
        StepBioViewModel stepBioViewModel = this.viewModel;
        if (stepBioViewModel != null) {
            String bio = (String) stepBioViewModel.bioInput.text.a.getValue();
            // Loading is set to true on mutableLoading before SaveBioLambda is launched on the
            // view model scope with the current bio text. Nothing happens without a view model.
            Boolean loading = Boolean.TRUE;
            stepBioViewModel.mutableLoading.j(loading);
            K_2.y(stepBioViewModel.getScope(), null, null, new SaveBioLambda(stepBioViewModel, bio, null), 3);
        }
    }

    @Override
    public final void g() {
        boolean prop;
        boolean displayProgress;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StepBioViewModel stepBioViewModel = this.viewModel;
        if ((dirtyFlags2 & 7) != 0) {
            h0_2 loading = null;
            if (stepBioViewModel != null) {
                loading = stepBioViewModel.loading;
            }
            // Observes the loading flow under local field id 0, the only id p() handles. With no
            // view model, a null flow is passed.
            L1.j.c(this, 0, loading);
            // When there is no flow, null goes to L1.g_2.s. Its result shows or hides the progress
            // bar, and its inverse sets whether the button and input are enabled.
            displayProgress = L1.g_2.s(loading != null ? (Boolean) loading.a.getValue() : null);
            prop = !displayProgress;
        } else {
            prop = false;
            displayProgress = false;
        }
        // Example: loading true disables the button and input and shows the progress bar, and
        // loading false does the reverse.
        if ((dirtyFlags2 & 7) != 0) {
            this.submitButton.setEnabled(prop);
            this.inputField.setEnabled(prop);
            AppUtils.setVisible(this.progressBar, displayProgress);
        }
        // The click listener is set only when bit 4 from l() is present.
        if ((dirtyFlags2 & 4) != 0) {
            this.submitButton.setOnClickListener(this.mCallback7);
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
            // Replacing the flags with 4 requests a full bind, because bit 4 passes both masks in
            // g().
            this.dirtyFlags = 4L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int switchId, Object sender) {
        // Bit 1 is marked only for field 0 with switch id 0. Any other pair is ignored and returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        y0_2 event = (y0_2) sender;
        if (switchId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
