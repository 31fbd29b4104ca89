/*
 * Abstract base for the bio step binding. It holds the submit button and input field given by the
 * subclass, plus the StepBioViewModel that SubmitBinding reads in g() and onClick.
 */
package app.ui.binding;

import app.onboarding.bio.StepBioViewModel;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends L1.g_2 {
    public static final int BINDING_VERSION = 0;
    public final EditText inputField;
    public StepBioViewModel viewModel;
    public final MaterialButton submitButton;

    public ButtonBinding(Object _bindingComponent, View _root, MaterialButton submitButton2, EditText inputField2) {
        super(1, _root, _bindingComponent);
        this.submitButton = submitButton2;
        this.inputField = inputField2;
    }
}
