package app.profile5

import androidx.core.view.isVisible
import app.onboarding10.ContentTabsAdapter
import app.onboarding10.OnboardingAdapter
//PENDINGimport app.payment2.PaymentBannerHandler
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

    private var tabMediator: TabLayoutMediator? = null

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            2 -> {
                // Bottom padding is half the height, e.g. 120 gives 60. The full height is stored
                // separately.
                val height = (value as Number).toInt()
                val offsetsLayout = fragment.viewBinding.inAppOffsetLayout
                offsetsLayout.setPadding(
                    offsetsLayout.paddingLeft,
                    offsetsLayout.paddingTop,
                    offsetsLayout.paddingRight,
                    height / 2
                )
                offsetsLayout.offsetHeight = height
            }
//PENDING            1 -> {
//PENDING                val balance = value as Long?
//PENDING                if (balance != null) {
//PENDING                    fragment.binding.x.setContent { GemsBalance(balance) }
//PENDING                }
//PENDING            }
            0 -> {
                val state = value as ProfileState

                // Tabs show only for an up-to-date state that asks for them.
                fragment.viewBinding.profileCollapsingViewTabLayout.isVisible = state is UpToDate && state.showTabs

                if (state is Restricted) {
                    fragment.viewBinding.iAmBlockedContainer.isVisible = true
                    fragment.viewBinding.iAmBlockedDescription.text = fragment.getString(R.string.user_profile_i_am_blocked_format, state.nickname)
                } else {
                    fragment.viewBinding.iAmBlockedContainer.isVisible = false
                }

                // States that are not UpToDate map to null here and hide the unblock section.
                when ((state as? UpToDate)?.unblockButton) {
                    // While loading, the chat button is disabled and the progress is shown. The
                    // active state (a blocked profile) hides the progress again.
                    ButtonState.LOADING -> {
                        fragment.viewBinding.unblockButtonDescription.text = fragment.getString(R.string.user_profile_you_have_blocked_format, (state as UpToDate).nickname)
                        fragment.viewBinding.unblockButtonContainer.isVisible = true
                        fragment.viewBinding.startChatButton.isEnabled = false
                        fragment.viewBinding.unblockProgressIndicator.isVisible = true
                    }
                    ButtonState.ACTIVE -> {
                        fragment.viewBinding.unblockButtonDescription.text = fragment.getString(R.string.user_profile_you_have_blocked_format, (state as UpToDate).nickname)
                        fragment.viewBinding.unblockButtonContainer.isVisible = true
                        fragment.viewBinding.startChatButton.isEnabled = true
                        fragment.viewBinding.unblockProgressIndicator.isVisible = false
                    }
                    else -> {
                        fragment.viewBinding.unblockButtonContainer.isVisible = false
                        // An unblock that ended leaves the chat button it disabled usable again.
                        fragment.viewBinding.startChatButton.isEnabled = true
                    }
                }

                if (state is UpToDate) {
                    fragment.viewBinding.profileCollapsingViewBigAvatar.isVisible = true
                    fragment.viewBinding.toolbarView.dotsButton.isVisible = state.dotsMenu.isNotEmpty()
                    fragment.viewBinding.profileCollapsingViewBigAvatar.setContent { Avatar(state.avatar) }
//PENDING                    fragment.binding.E.setContent {
//PENDING                        PremiumBanner(state.showPremiumBanner, fragment)
//PENDING                    }

                    // A new handler is created for every UpToDate emission.
//PENDING                    val paymentBannerHandler = PaymentBannerHandler(fragment.viewModel)
                    fragment.viewBinding.profileGenerateImageBanner.isVisible = state.showGenerateImageBanner
//PENDING                    fragment.binding.C.setContent {
//PENDING                        ImageGenerationBanner(
//PENDING                            isVisible = state.showGenerateImageBanner,
//PENDING                            profileId = state.profileId,
//PENDING                            nickname = state.fullName,
//PENDING                            content = paymentBannerHandler,
//PENDING                            prompt = state.imageGenerationPrompt,
//PENDING                            imageGenerationPrice = state.imageGenerationPrice,
//PENDING                            imageGenerationLimitReached = state.imageGenerationLimitReached
//PENDING                        )
//PENDING                    }
//PENDING                    fragment.binding.q.setContent {
//PENDING                        AnimationFrames(true, fragment.viewModel.animationUrls)
//PENDING                    }
                } else if (state is Restricted) {
                    // Restricted passes its own avatar, and the avatar's visibility is left unchanged.
                    val showAvatar = state.avatar
                    fragment.viewBinding.profileCollapsingViewBigAvatar.setContent { Avatar(showAvatar) }
                    fragment.viewBinding.toolbarView.dotsButton.isVisible = state.dotsMenu.isNotEmpty()
                } else {
                    // Any other state hides the menu button and keeps the previous avatar content.
                    fragment.viewBinding.toolbarView.dotsButton.isVisible = false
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
                        tabMediator?.detach()
                        fragment.viewBinding.dividerView.adapter = OnboardingAdapter(fragment, event.profile, event.tabs)
                        // The mediator asks for each tab position, which must stay within
                        // event.tabs.
                        tabMediator = TabLayoutMediator(fragment.viewBinding.profileCollapsingViewTabLayout, fragment.viewBinding.dividerView) { _, index ->
//PENDING                            event.tabs[index].navigate(fragment)
                        }.also { it.attach() }
                    }
                    is MyProfileContent -> {
                        // Set up the ViewPager with the sections adapter.
                        tabMediator?.detach()
                        fragment.viewBinding.dividerView.adapter = ContentTabsAdapter(fragment, event.tabs)
                        tabMediator = TabLayoutMediator(fragment.viewBinding.profileCollapsingViewTabLayout, fragment.viewBinding.dividerView) { _, index ->
//PENDING                            event.tabs[index].navigate(fragment)
                        }.also { it.attach() }
                    }
                }

                // Recorded even when no branch matched, so an identical repeat is ignored.
                fragment.pendingDialog = event
            }
        }
    }
}
