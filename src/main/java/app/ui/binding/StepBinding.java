/*
 * Abstract base for the age step binding. It keeps the continue button, age field, title, bot
 * avatar compose view, progress bar and root layout given by AgeGateBinding, together with the
 * OnboardingViewModel that AgeGateBinding reads when binding and on click.
 */
package app.ui.binding;

import onboarding2.OnboardingViewModel;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class StepBinding extends L1.g_2 {
    public static final int BINDING_VERSION = 0;
    public final MaterialButton continueButton;
    public final EditText editTextAge;
    public final TextView howOldAreYouTitle;
    public final ComposeView onboardingAgeBotAvatar;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public OnboardingViewModel viewModel;

    /**
     * The title and avatar views are stored here, but AgeGateBinding's g() never updates them.
     */
    public StepBinding(Object _bindingComponent, View _root, MaterialButton continueButton, TextView howOldAreYouTitle, EditText editTextAge, ComposeView onboardingAgeBotAvatar, ProgressBar progressBar, ConstraintLayout rootLayout) {
        super(1, _root, _bindingComponent);
        this.continueButton = continueButton;
        this.howOldAreYouTitle = howOldAreYouTitle;
        this.editTextAge = editTextAge;
        this.onboardingAgeBotAvatar = onboardingAgeBotAvatar;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }
}
