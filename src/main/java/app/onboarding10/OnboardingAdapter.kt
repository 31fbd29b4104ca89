package app.onboarding10

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import onboarding2.AgeStepFragment
import app.analytics4.Age
import app.analytics4.AiGeneratedAvatars
import app.analytics4.Bio
import app.analytics4.ChatOptions
import app.analytics4.CopilotGenres
import app.analytics4.Creatives
import app.analytics4.DateAction
import app.analytics4.FavoriteCharacter
import app.analytics4.GemsPurchased
import app.analytics4.Interests
import app.analytics4.ItemDiffCallback
import app.analytics4.Journey
import app.analytics4.Language
import app.analytics4.Nickname
import app.analytics4.NotificationPermission
import app.analytics4.ObjectiveSettingScreen
import app.analytics4.PremiumFeatures
import app.analytics4.Privacy
import app.analytics4.Pronouns
import app.analytics4.Screen
import app.analytics4.SignInScreen
import app.analytics4.SocialProofChartScreen
import app.analytics4.SocialProofUniverseScreen
import app.analytics4.SplashScreen
import app.analytics4.TinderGenderFilterScreen
import app.analytics4.UniqueFeedScreen
import app.analytics4.WayToConnectScreen
//PENDING import app.onboarding4.OnboardingFragment as CreativesFragment
import onboarding.gems.GemsPurchasedFragment
import steps.StepFragmentFactory
import onboarding6.NotificationPermissionFragment
import app.onboarding8.StepPoliciesFragment
import app.profile4.Profile
import app.chatbot.share.ComposeHostFragment
import onboarding4.OnboardingFragment
//PENDING import app.onboarding3.OnboardingFragment as WayToConnectFragment
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig.Builder
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

/**
 * Works in two modes fixed at construction: 0 for profile content tabs, 1 for onboarding steps.
 * source and extra hold different types per mode.
 */
class OnboardingAdapter : FragmentStateAdapter {

    constructor(
        fragment: Fragment,
        profile: Profile,
        contentTabs: List<*>
    ) : super(fragment) {
        this.mode = 0
        this.source = profile
        this.extra = contentTabs
    }

    constructor(
        fragment: Fragment,
        diffCallback: ItemDiffCallback,
        stepFragmentFactory: StepFragmentFactory
    ) : super(fragment) {
        this.mode = 1
        val updateCallback = AdapterListUpdateCallback(this)
        // The builder diffs on its shared background executor
        this.source = AsyncListDiffer<Screen>(
            updateCallback,
            Builder(diffCallback as DiffUtil.ItemCallback<Screen>).build()
        )
        this.extra = stepFragmentFactory
    }

    /**
     * Mode 0 counts the tabs; mode 1 counts the current list in source, which can change after
     * diffing.
     */
    override fun getItemCount(): Int = when (mode) {
        0 -> (extra as List<*>).size
        else -> (source as AsyncListDiffer<Screen>).currentList
            .count()
    }

    /**
     * Mode 0 keeps the adapter's own ids (the positions). Mode 1: a page's fragment belongs to its
     * step, not to its position. A recreated host's pager starts again from the current step alone,
     * and must not put a restored page of another step (the splash, which would end again and rewind
     * the wizard) in that step's place.
     */
    override fun getItemId(position: Int): Long = when (mode) {
        0 -> super.getItemId(position)
        else -> (source as AsyncListDiffer<Screen>).currentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean = when (mode) {
        0 -> super.containsItem(itemId)
        else -> (source as AsyncListDiffer<Screen>).currentList.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment = when (mode) {
        // The position is ignored: every tab gets the same fragment type with the profile's
        // userId.
         0 -> ComposeHostFragment().apply {
             arguments = bundleOf(
                 "profile_id_arg"
                         to (source as Profile).id
             )
         }

        else -> {
            // The position must be inside the current list, or indexing throws.
            val target = (source as AsyncListDiffer<Screen>).currentList[position]
            with(extra as StepFragmentFactory) {
                when (target) {
                    is SplashScreen -> app.onboarding9.ComposeHostFragment()
                    is Pronouns -> OnboardingFragment().apply {
                        arguments = bundleOf(
                            "is_signed_in_arg" to false
                        )
                    }
                    is Nickname -> app.onboarding2.NameStepFragment()
                    is NotificationPermission -> NotificationPermissionFragment()
                    is Interests -> onboarding5.InterestsStepFragment()
                    is AiGeneratedAvatars -> app.avatar.picker.AvatarPickerFragment().apply {
                        arguments = bundleOf(
                            "selected_interest_ids_arg"
                                    to target.interestsIds.map(String::toLong).toLongArray()
                        )
                    }
//PENDING                     is Creatives -> CreativesFragment()
                    is SignInScreen -> StepPoliciesFragment()
                    is Age -> AgeStepFragment()
//PENDING                     is Bio -> app.onboarding.bio.StepBioFragment()
                    is ObjectiveSettingScreen -> app.onboarding5.OnboardingFragment()
                    is app.analytics4.ChatOptions -> onboarding3.ComposeScreenFragment()
//PENDING                     is FavoriteCharacter -> app.bot.state.FavoriteCharacterFragment()
//PENDING                     is Privacy -> app.onboarding7.ComposeFragment()
//PENDING                     is PremiumFeatures -> app.onboarding6.ComposeFragment()
                    is GemsPurchased -> GemsPurchasedFragment().apply {
                        arguments = bundleOf(
                            "gems_count_arg"
                                    to target.gemsCount,
                            "gems_price_arg"
                                    to target.gemsPrice
                        )
                    }

//PENDING                     is WayToConnectScreen -> WayToConnectFragment()
//PENDING                     is app.analytics4.UniqueFeedScreen -> onboarding7.OnboardingFragment()
                    // The steps whose screens are not in the program (the gender filter, the
                    // social-proof universe and chart, language, date action, journey, copilot
                    // genres) can't be shown.
                    else -> throw IllegalStateException("no step screen for $target")
                }
            }
        }
    }

    /** Mode 1: makes [steps] the pages, then runs [onCommitted]. */
    fun submitList(steps: List<Screen>, onCommitted: Runnable) = (source as AsyncListDiffer<Screen>).submitList(steps, onCommitted)

    private val mode: Int
    private val source: Any
    private val extra: Any
}
