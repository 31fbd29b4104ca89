/*
 * Hosts the onboarding age step. It binds the shared OnboardingViewModel into the data-bound
 * layout and reacts to the state holder's error flow on the input field. It also colours part of
 * the title and renders a Compose placeholder. Errors drive a notification and a shake of the
 * field. onResume refocuses the field each time the fragment returns to the foreground.
 */
package onboarding2

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.textfield.bindErrorFlow
import app.textfield.setCollector
import app.ui.focusAndShowKeyboard
import app.ui.shake
import viewbinding.viewBinding
import com.cytero.rolechat.R
import com.cytero.rolechat.features.onboarding.databinding.FragmentStepAgeBinding
import kotlinx.coroutines.launch
import notification.NotificationDispatcher
import org.koin.android.ext.android.inject
import androidx.compose.ui.graphics.Color as ComposeColor

class AgeStepFragment : Fragment(R.layout.fragment_step_age) {
    companion object

    private val viewModel by lazyVM(OnboardingViewModel::class.java)

    private val viewBinding by viewBinding(FragmentStepAgeBinding::bind)

    /**
     * Koin resolves the dispatcher on first use.
     */
    private val notificationDispatcher by inject<NotificationDispatcher>()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation, so returning to this step puts
        // the cursor back in the field and reopens the keyboard.
        viewBinding.inputField.focusAndShowKeyboard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The layout reads the view model directly; the lifecycle owner lets its observable
        // bindings update only while the view lifecycle is active.
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner

        // A non-blank error is shown as a notification; any error shakes the field
        viewModel.stateHolder.bindErrorFlow(viewBinding.inputField).setCollector { inputView, value ->
            if (value != null) {
                // A null value skips everything; a blank string skips the notification but still
                // shakes the field.
                if (value.isNotBlank()) {
                    // The notification is launched in the view lifecycle scope, so it is cancelled
                    // if the view is destroyed before it finishes.
                    viewLifecycleOwner.lifecycleScope.launch {
                        notificationDispatcher.requestPermissionByName(
                            value,
                            R.drawable.ic_notify_red,
                        )
                    }
                }
                inputView.shake()
            }
        }

        viewBinding.titleView.text =
            buildSpannedString {
                val tone = Color.parseColor("#E494FF")
                append(resources.getString(R.string.on_boarding_step_age_title_v2_prefix))
                // Only this middle piece gets the tone; SPAN_EXCLUSIVE_EXCLUSIVE keeps the suffix
                // appended next from inheriting the colour.
                append(resources.getString(R.string.on_boarding_step_age_title_v2_mid), ForegroundColorSpan(tone), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(resources.getString(R.string.on_boarding_step_age_title_v2_suffix))
            }

        // Shows the placeholder string centred in white on the dark primary background, padded
        // 20dp on each side.
        viewBinding.composeView.setContent {
            KitchenChatTheme(content = {
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(AppThemeColors.backgroundPrimaryDark),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(id = R.string.on_boarding_step_age_placeholder),
                        style = TextStyle(lineHeight = 0.sp),
                        color = ComposeColor.White,
                        modifier = Modifier.padding(horizontal = 20.dp),
                    )
                }
            })
        }
    }
}
