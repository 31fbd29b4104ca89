/*
 * Sign-in screen showing the policies text, the stats and the bot avatar. It shares
 * OnboardingViewModel, touching it first so the model exists before the views are built. It
 * adjusts the content constraints and turns the policy links into click spans. Compose views host
 * the stats and the avatar. The policies text is disabled while a sign-in is in progress, and when
 * abIosLikeOnboarding is on the title gets a highlighted part.
 */
package app.onboarding8

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dimens.dpToPx
import app.text.UrlClickSpan
import app.viewbinding.fragmentViewBinding
import com.cytero.rolechat.R
import com.cytero.rolechat.features.onboarding.databinding.FragmentStepPoliciesBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class StepPoliciesFragment : Fragment(R.layout.fragment_step_policies) {

    private val viewBinding: FragmentStepPoliciesBinding by fragmentViewBinding(FragmentStepPoliciesBinding::bind)

    private val viewModel: OnboardingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.lifecycleOwner = viewLifecycleOwner
        // creates the view model before the views are set up
        viewModel

        viewBinding.apply {
            val set = ConstraintSet()
            // Copies signInRoot's current constraints, edits them for signInContent through k and
            // f using px20 and 1.0f, then writes them back. The edits take effect only when
            // applyTo runs last.
            set.clone(signInRoot)
            val px20 = this@StepPoliciesFragment.dpToPx(20)
            set.k(signInContent.id, px20)
            set.f(signInContent.id).d.x = 1.0f
            set.applyTo(signInRoot)

            // puts a click span over every link of the policies text
            val policies = SpannableString(signInGooglePolicies.text)
            // The original URLSpans stay in place. Each UrlClickSpan covers the same start and end
            // as its link, and a text without links gets no new spans.
            for (span in policies.getSpans(0, policies.length, URLSpan::class.java)) {
                policies.setSpan(UrlClickSpan(span.url), policies.getSpanStart(span), policies.getSpanEnd(span), 0)
            }
            signInGooglePolicies.text = policies

            signInGooglePolicies.setLinksClickable(true)
            // LinkMovementMethod passes taps on the text to its clickable spans; without it the
            // links would not react.
            signInGooglePolicies.movementMethod = LinkMovementMethod.getInstance()

            signInCompose.setContent {
                OnboardingStats(viewModel)
            }
        }

        // Runs only while the view exists. Any LoadingState disables the policies text, so links
        // cannot be tapped mid sign-in.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.botAvatarState.collect { state ->
                viewBinding.signInGooglePolicies.isEnabled = state is Idle
            }
        }

        viewBinding.signInBotAvatar.isVisible = true

        viewBinding.signInBotAvatar.setContent {
            OnboardingBotAvatar(viewModel)
        }

        if (viewModel.abIosLikeOnboarding) {
            val prefix = getString(R.string.on_boarding_sign_in_v3_title_prefix)
            val highlight = getString(R.string.on_boarding_sign_in_v3_title_highlight)
            val suffix = getString(R.string.on_boarding_sign_in_v3_title_suffix)
            // For a 10-character prefix and a 5-character highlight, the colour span covers
            // indices 10 to 15, with the end exclusive. The ARGB literal is a Long, hence toInt.
            // The text size of 36 is in sp.
            val textTitle = SpannableStringBuilder("$prefix$highlight$suffix")
            val start = prefix.length
            val end = start + highlight.length
            textTitle.setSpan(ForegroundColorSpan(0xFFE494FF.toInt()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewBinding.signInGoogleTitle.text = textTitle
            viewBinding.signInGoogleTitle.textSize = 36f
        }
    }
}
