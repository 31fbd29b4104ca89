/*
 * Binds the onboarding age step. It reflects the view model's button state flow on the continue
 * button, the age field and the progress bar, and starts age validation when the button is
 * clicked. Change tracking uses dirtyFlags: l() marks a full rebind with bit 4, p() marks bit 1
 * when the observed flow changes, and g() takes and clears the flags under the lock before
 * updating the views. The click listener is attached only during a full rebind.
 */
package app.ui.binding;

import onboarding2.AgeValidationCoroutine;
import onboarding2.ButtonState;
import onboarding2.OnboardingViewModel;

import Se.K_2;

import Ve.h0_2;
import Ve.y0_2;

import app.utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cytero.rolechat.R;
import com.cytero.utils.ui.offset.SafeAreaDummyView;

import kotlin.text.StringsKt;

import xe.m_2;

import listeners.ClickListener;
import callbacks.ClickHandler;

public final class AgeGateBinding extends StepBinding implements ClickHandler {
    /**
     * Maps the layout ids of views that have no binding expressions to slots 4 to 7 of the
     * bindings array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ClickListener mCallback2;

    static {
        VIEW_IDS.put(R.id.onboardingAgeBotAvatar, 4);
        VIEW_IDS.put(R.id.safeArea, 5);
        VIEW_IDS.put(R.id.howOldAreYouTitle, 6);
        VIEW_IDS.put(R.id.textYearsOld, 7);
    }

    public AgeGateBinding(k6.e_2 _bindingComponent, View _root) {
        // L1.g_2.n fills an array of 8 views. Slots 0 to 3 hold the views whose tags are cleared
        // in the private constructor.
        this(_bindingComponent, _root, L1.g_2.n(_bindingComponent, _root, 8, null, VIEW_IDS));
    }

    private AgeGateBinding(k6.e_2 _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (MaterialButton) _bindings[2], (TextView) _bindings[6], (EditText) _bindings[1], (ComposeView) _bindings[4], (ProgressBar) _bindings[3], (ConstraintLayout) _bindings[0]);
        SafeAreaDummyView safeAreaDummyView = (SafeAreaDummyView) _bindings[5];
        TextView textView = (TextView) _bindings[7];
        // Starts with every bit set. The l() call at the end of the constructor then replaces this
        // with 4, so the first g() does a full bind.
        this.dirtyFlags = -1L;
        this.continueButton.setTag(null);
        this.editTextAge.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        u(_root);
        // Forwards clicks to onClick of this binding. The listener is attached to the button in
        // g().
        this.mCallback2 = new ClickListener(1, 1, this);
        l();
    }

    @Override
    public final void onClick(int i) {
        OnboardingViewModel onboardingViewModel = this.viewModel;
        if (onboardingViewModel != null) {
            // A blank or non-numeric entry such as "abc" becomes null, and "18" becomes 18. The
            // nullable value goes to AgeValidationCoroutine, which is launched on the view model's
            // scope. Nothing happens when no view model is set.
            Integer age = StringsKt.toIntOrNull((String) onboardingViewModel.ageInput.text.a.getValue());
            K_2.y(onboardingViewModel.getScope(), null, null, new AgeValidationCoroutine(onboardingViewModel, age, null), 3);
        }
    }

    @Override
    public final void g() {
        int continueTextId;
        boolean editEnabled;
        boolean showProgress;
        boolean buttonEnabled = false;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel onboardingViewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so either a flow change or a full rebind recomputes the
        // button state.
        if ((dirtyFlags2 & 7) != 0) {
            ButtonState state = null;
            h0_2 flowButtonState = onboardingViewModel != null ? onboardingViewModel.buttonState : null;
            // Registers the flow under local field id 0, the only id that p() accepts.
            L1.j.c(this, 0, flowButtonState);
            if (flowButtonState != null) {
                state = (ButtonState) flowButtonState.a.getValue();
            }
            boolean isLoading = false;
            if (state != null) {
                isLoading = state.loading;
                buttonEnabled = state.enabled;
                // Ordinal 0 shows the continue text and ordinal 1 the age-restricted text. Any
                // other ordinal throws m_2.
                switch (state.type.ordinal()) {
                    case 0:
                        continueTextId = R.string.common_continue;
                        break;
                    case 1:
                        continueTextId = R.string.on_boarding_step_age_restricted_button;
                        break;
                    default:
                        throw new m_2(0);
                }
            } else {
                // With no state the button stays disabled and the age field stays enabled, because
                // isLoading remains false.
                continueTextId = 0;
            }
            // Example: with loading true, editEnabled is false and showProgress is true, so the
            // field is locked while the progress bar shows.
            editEnabled = !isLoading;
            showProgress = isLoading;
        } else {
            editEnabled = false;
            continueTextId = 0;
            showProgress = false;
        }
        if ((dirtyFlags2 & 7) != 0) {
            this.continueButton.setEnabled(buttonEnabled);
            this.continueButton.setText(continueTextId);
            this.editTextAge.setEnabled(editEnabled);
            AppUtils.setVisible(this.progressBar, showProgress);
        }
        // Bit 4 comes from l(), so the listener is set during a full rebind and not on every state
        // change.
        if ((dirtyFlags2 & 4) != 0) {
            this.continueButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // True while any change is still waiting for g().
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing them, which drops pending bits. This is
            // harmless because bit 4 alone passes both masks in g().
            this.dirtyFlags = 4L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int switchId, Object sender) {
        // Only a notice for field 0 with switch id 0 marks bit 1 and returns true. Any other pair
        // returns false.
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
