package app.profile5

import androidx.core.view.isVisible
import app.onboarding10.ContentTabsAdapter
import app.onboarding10.OnboardingAdapter
import app.payment2.PaymentBannerHandler
import com.google.android.material.tabs.TabLayoutMediator
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector for several flows. caseIndex decides how each value is cast and applied, and any
 * unlisted index is handled as a UI event.
 */
class ProfileStateCollector(
    private val fragment: ProfileFragment,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            2 -> {
                // Bottom padding is half the height, e.g. 120 gives 60. The full height is stored
                // separately.
                val height = (value as Number).toInt()
                val offsetsLayout = fragment.binding.u
                offsetsLayout.setPadding(
                    offsetsLayout.paddingLeft,
                    offsetsLayout.paddingTop,
                    offsetsLayout.paddingRight,
                    height / 2
                )
                offsetsLayout.offsetHeight = height
            }
            1 -> {
                val balance = value as Long?
                if (balance != null) {
                    fragment.binding.x.setContent { GemsBalance(balance) }
                }
            }
            0 -> {
                val state = value as ProfileState

                // Tabs show only for an up-to-date state that asks for them.
                fragment.binding.A.isVisible = state is UpToDate && state.showTabs

                if (state is Restricted) {
                    fragment.binding.s.isVisible = true
                    fragment.binding.t.text = fragment.getString(R.string.user_profile_i_am_blocked_format, state.nickname)
                } else {
                    fragment.binding.s.isVisible = false
                }

                // States that are not UpToDate map to null here and hide the unblock section.
                when ((state as? UpToDate)?.unblockButton) {
                    // While loading, the button is disabled and K is shown. The enabled state
                    // hides K again.
                    ButtonState.LOADING -> {
                        fragment.binding.J.text = fragment.getString(R.string.user_profile_you_have_blocked_format, (state as UpToDate).nickname)
                        fragment.binding.I.isVisible = true
                        fragment.binding.H.isEnabled = false
                        fragment.binding.K.isVisible = true
                    }
                    ButtonState.ENABLED -> {
                        fragment.binding.J.text = fragment.getString(R.string.user_profile_you_have_blocked_format, (state as UpToDate).nickname)
                        fragment.binding.I.isVisible = true
                        fragment.binding.H.isEnabled = true
                        fragment.binding.K.isVisible = false
                    }
                    else -> {
                        fragment.binding.I.isVisible = false
                    }
                }

                if (state is UpToDate) {
                    fragment.binding.z.isVisible = true
                    fragment.binding.G.dotsButton.isVisible = state.dotsMenu.isNotEmpty()
                    fragment.binding.z.setContent { Avatar(state.avatar) }
                    fragment.binding.E.setContent {
                        PremiumBanner(state.showPremiumBanner, fragment)
                    }

                    // A new handler is created for every UpToDate emission.
                    val paymentBannerHandler = PaymentBannerHandler(fragment.viewModel)
                    fragment.binding.C.isVisible = state.showGenerateImageBanner
                    fragment.binding.C.setContent {
                        ImageGenerationBanner(
                            isVisible = state.showGenerateImageBanner,
                            profileId = state.profileId,
                            nickname = state.fullName,
                            content = paymentBannerHandler,
                            prompt = state.imageGenerationPrompt,
                            imageGenerationPrice = state.imageGenerationPrice,
                            imageGenerationLimitReached = state.imageGenerationLimitReached
                        )
                    }
                    fragment.binding.q.setContent {
                        AnimationFrames(true, fragment.viewModel.animationUrls)
                    }
                } else if (state is Restricted) {
                    // Restricted passes its own avatar flag, and z visibility is left unchanged.
                    val showAvatar = state.showAvatarIfRestricted
                    fragment.binding.z.setContent { Avatar(showAvatar) }
                    fragment.binding.G.dotsButton.isVisible = state.dotsMenu.isNotEmpty()
                } else {
                    // Any other state hides the menu button and keeps the previous avatar content.
                    fragment.binding.G.dotsButton.isVisible = false
                }
            }
            else -> {
                val event = value as ProfileUiEvent
                // An event equal to the last one handled is skipped, so tabs are not rebuilt.
                if (event == fragment.pendingDialog) {
                    return
                }
                when (event) {
                    is FriendProfileContent -> {
                        // Set up the ViewPager with the sections adapter.
                        fragment.binding.N.adapter = OnboardingAdapter(fragment, event.profile, event.tabs)
                        // The mediator asks for each tab position, which must stay within
                        // event.tabs.
                        TabLayoutMediator(fragment.binding.A, fragment.binding.N) { _, index ->
                            event.tabs[index].navigate(fragment)
                        }.attach()
                    }
                    is MyProfileContent -> {
                        // Set up the ViewPager with the sections adapter.
                        fragment.binding.N.adapter = ContentTabsAdapter(fragment, event.tabs)
                        TabLayoutMediator(fragment.binding.A, fragment.binding.N) { _, index ->
                            event.tabs[index].navigate(fragment)
                        }.attach()
                    }
                }

                // Recorded even when no branch matched, so an identical repeat is ignored.
                fragment.pendingDialog = event
            }
        }
    }
}
