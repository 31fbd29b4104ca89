package app.onboarding10

import androidx.viewpager2.adapter.FragmentStateAdapter as f_2
import Rg.O_2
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
import app.onboarding4.OnboardingFragment as CreativesFragment
import app.dateaction.DateActionFragment
import onboarding.gems.GemsPurchasedFragment
import app.language.ContentFragment
import app.model2.StepFragmentFactory
import onboarding6.NotificationPermissionFragment
import app.pager.ListUpdateListener
import app.onboarding8.StepPoliciesFragment
import app.profile4.Profile
import app.profile5.ProfileFragment
import app.profiletabs.ComposeHostFragment
import onboarding4.OnboardingFragment
import app.onboarding3.OnboardingFragment as WayToConnectFragment
import i.t_2
import androidx.recyclerview.widget.AsyncDifferConfig.Builder as b_2
import androidx.recyclerview.widget.AsyncListDiffer as d_2
import java.util.concurrent.Executors

/**
 * Works in two modes fixed at construction: 0 for profile content tabs, 1 for onboarding steps.
 * source and extra hold different types per mode.
 */
class OnboardingAdapter : f_2 {

    constructor(
        fragment: ProfileFragment,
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
        val listener = ListUpdateListener(this)
        val updateCallback = t_2(this)
        // Shared background executor for list diffing
        synchronized(b_2.a) {
            if (b_2.b == null) {
                b_2.b = Executors.newFixedThreadPool(2)
            }
        }
        this.source = d_2<Screen>(
            updateCallback,
            O_2(15, b_2.b, diffCallback)
        )
        (source as d_2<Screen>).d.add(listener)
        this.extra = stepFragmentFactory
    }

    /**
     * Mode 0 counts the tabs; mode 1 counts the current list in source, which can change after
     * diffing.
     */
    override fun getItemCount(): Int = when (mode) {
        0 -> (extra as List<*>).size
        else -> (source as d_2<Screen>).f
            .count()
    }

    override fun c(position: Int): Fragment = when (mode) {
        // The position is ignored: every tab gets the same fragment type with the profile's
        // userId.
        0 -> ComposeHostFragment().apply {
            arguments = bundleOf(
                "profile_id_arg"
                        to (source as Profile).userId
            )
        }

        else -> {
            // The position must be inside the current list, or indexing throws.
            val target = (source as d_2<Screen>).f[position]
            with(extra as StepFragmentFactory) {
                // This when is an expression with no else, so it must cover every Screen; a new
                // step type needs a branch here to compile.
                when (target) {
                    is SplashScreen -> app.onboarding9.ComposeHostFragment()
                    is Pronouns -> OnboardingFragment().apply {
                        arguments = bundleOf(
                            "is_signed_in_arg" to false
                        )
                    }
                    Nickname -> app.onboarding2.NameStepFragment()
                    NotificationPermission -> NotificationPermissionFragment()
                    Interests -> onboarding5.InterestsStepFragment()
                    is AiGeneratedAvatars -> app.avatar.picker.AvatarPickerFragment().apply {
                        arguments = bundleOf(
                            "selected_interest_ids_arg"
                                    to target.interestsIds.toLongArray()
                        )
                    }
                    Creatives -> CreativesFragment()
                    SignInScreen -> StepPoliciesFragment()
                    Age -> AgeStepFragment()
                    Bio -> app.onboarding.bio.StepBioFragment()
                    TinderGenderFilterScreen -> app.lambda.OnboardingFragment()
                    ObjectiveSettingScreen -> app.onboarding5.OnboardingFragment()
                    app.analytics4.ChatOptions -> onboarding3.ComposeScreenFragment()
                    is FavoriteCharacter -> app.bot.state.FavoriteCharacterFragment()
                    SocialProofUniverseScreen -> app.home.SolarSystemFragment()
                    app.analytics4.SocialProofChartScreen -> app.ui.screens.ScreenFragment()
                    Privacy -> app.onboarding7.ComposeFragment()
                    Language -> ContentFragment()
                    PremiumFeatures -> app.onboarding6.ComposeFragment()
                    is GemsPurchased -> GemsPurchasedFragment().apply {
                        arguments = bundleOf(
                            "gems_count_arg"
                                    to target.gemsCount,
                            "gems_price_arg"
                                    to target.gemsPrice
                        )
                    }

                    WayToConnectScreen -> WayToConnectFragment()
                    DateAction -> DateActionFragment()
                    app.analytics4.UniqueFeedScreen -> onboarding7.OnboardingFragment()
                    app.analytics4.Journey -> app.callbacks.OnboardingFragment()
                    app.analytics4.CopilotGenres -> app.onboarding.genre.OnboardingComposeFragment()
                }
            }
        }
    }

    private val mode: Int
    private val source: Any
    private val extra: Any
}
