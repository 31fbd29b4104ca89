package app.cards

import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.AvatarScreenUtils
//PENDING import app.bot.CandyCreateViewModel
//PENDING import app.gift.send.SendGiftViewModel
import app.onboarding.bio.StepBioViewModel
import app.proto.SharedUtils
//PENDING import app.session2.SharedStateHolder
//PENDING import app.tabs.TabUtils
import app.viewmodel.holder.ViewModelHolder
import gems.paywall.GemsPaywallViewModel
import onboarding.ChatScreens
import onboarding2.OnboardingViewModel

// Shared initializer for view model lookups; the index selects which lookup runs.
class ViewModelLambda(@JvmField val owner: ViewModelStoreOwner, @JvmField val index: Int) : Function0<Any> {
    /**
     * Each index is fixed by its callers (the fragment passes 0), so renumbering a branch changes
     * what an existing caller receives. invoke keeps no result itself; a new holder or lookup runs
     * on every call.
     */
    override fun invoke(): Any {
        when (this.index) {
            //PENDING kinds 1, 2, 6, 10, 13, 17, 18, 22, 24 and 26: their view models or helpers (TabUtils, SendGiftViewModel, CandyCreateViewModel, SharedStateHolder, ChatScreens.getKoin, SharedUtils.getScopedViewModel) are not in the build, and their callers wait in pending/
            0 ->
                return AvatarScreenUtils.getViewModel(this.owner, SuggestedFriendsViewModel::class, null)
//PENDING            1 ->
//PENDING                return AvatarScreenUtils.getViewModel(this.owner, TabUtils::class, null)
//PENDING            2 ->
//PENDING                return AvatarScreenUtils.getViewModel(this.owner, SendGiftViewModel::class, null)
            3 ->
                return AvatarScreenUtils.getViewModel(this.owner, app.paywall.PaywallViewModel::class, null)
            4 ->
                return AvatarScreenUtils.getViewModel(this.owner, app.paywall.ui.PaywallViewModel::class, null)
            // Index 5 backs index 6: it gives the onboarding lookup a holder over this owner's
            // view model store.
            5 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
//PENDING            6 -> {
//PENDING                val koin = ChatScreens.getKoin()
//PENDING                // Resolves from the shared "OnboardingScopeId" scope, with the store supplied by
//PENDING                // the branch just before it. The same pairing holds for 10 with 9, 13 with 12, 17
//PENDING                // with 16, 24 with 23 and 26 with 25, so the two indexes must move together.
//PENDING                return SharedUtils.getScopedViewModel(koin.getScope("OnboardingScopeId"), null, ViewModelLambda(this.owner, 5), OnboardingViewModel::class, null)
//PENDING            }
            7 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
            8 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
            9 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
//PENDING            10 -> {
//PENDING                val koin2 = ChatScreens.getKoin()
//PENDING                return SharedUtils.getScopedViewModel(koin2.getScope("OnboardingScopeId"), null, ViewModelLambda(this.owner, 9), StepBioViewModel::class, null)
//PENDING            }
            11 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
            12 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
//PENDING            13 -> {
//PENDING                val koin3 = ChatScreens.getKoin()
//PENDING                return SharedUtils.getScopedViewModel(koin3.getScope("OnboardingScopeId"), null, ViewModelLambda(this.owner, 12), onboarding3.OnboardingViewModel::class, null)
//PENDING            }
            14 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
            15 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
            16 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
//PENDING            17 -> {
//PENDING                val koin4 = ChatScreens.getKoin()
//PENDING                val scope = koin4.getScope("OnboardingScopeId")
//PENDING                // The scope is fetched on each call, so a scope closed between calls is not reused
//PENDING                // here.
//PENDING                return SharedUtils.getScopedViewModel(scope, null, ViewModelLambda(this.owner, 16), GemsPaywallViewModel::class, null)
//PENDING            }
//PENDING            18 ->
//PENDING                return AvatarScreenUtils.getViewModel(this.owner, CandyCreateViewModel::class, null)
            19 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
            20 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
            21 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
//PENDING            22 -> {
//PENDING                // Looks up the lifecycle library's holder of saved-state handles under its fixed key.
//PENDING                val factory = androidx.lifecycle.r0_2()
//PENDING                // The holder takes the owner and the factory; the cast below relies on nothing
//PENDING                // else being stored under that key with a different type.
//PENDING                val sharedStateHolder = SharedStateHolder(this.owner, factory)
//PENDING                val orCreateViewModel = sharedStateHolder.getOrCreateViewModel(androidx.lifecycle.u0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as androidx.lifecycle.u0_2
//PENDING                return orCreateViewModel
//PENDING            }
            23 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
//PENDING            24 -> {
//PENDING                val koin5 = ChatScreens.getKoin()
//PENDING                val scope2 = koin5.getScope("OnboardingScopeId")
//PENDING                return SharedUtils.getScopedViewModel(scope2, null, ViewModelLambda(this.owner, 23), app.onboarding.steps.OnboardingViewModel::class, null)
//PENDING            }
            25 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
//PENDING            26 -> {
//PENDING                val koin6 = ChatScreens.getKoin()
//PENDING                return SharedUtils.getScopedViewModel(koin6.getScope("OnboardingScopeId"), null, ViewModelLambda(this.owner, 25), app.callbacks.OnboardingViewModel::class, null)
//PENDING            }
            27 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
            28 ->
                return ViewModelHolder(this.owner.viewModelStore, null)
            else ->
                return ViewModelHolder(this.owner.viewModelStore, null)
        }
    }
}
