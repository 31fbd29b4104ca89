/*
 * Supplies view models or holder objects on demand: each instance is a no-argument function bound
 * to one ViewModelStoreOwner, and its switchIndex picks what a call returns. Some indices resolve
 * a class through the scope with id OnboardingScopeId. Some go through instantiate with a model
 * class. The rest wrap the owner's viewModelStore in a ViewModelHolder with no instance. Indices 8
 * and 12 build a second provider for the same owner, set to index 7 or 11, and pass it to
 * SharedUtils.resolveViewModel as the parameter definition, so one provider feeds another.
 */
package onboarding6

import androidx.lifecycle.ViewModelStoreOwner
import app.cards.ViewModelLambda
import app.chatlist.HomeViewModel
import app.chatlist2.GroupChatViewModel
import app.info.ui.ProfileViewModel
import app.cancelsubscription.ProfileEditViewModel
import app.interests.InterestsViewModel
import app.onboarding8.OnboardingViewModel
import app.proto.SharedUtils
import app.startup.MainViewModel
import app.viewmodel.holder.ViewModelHolder
import app.viewmodel.instantiate
import appupdate.AppUpdateViewModel
import onboarding.ChatScreens

/**
 * As a () -> Any? the provider can go wherever a parameter-free factory is expected; both fields
 * are fixed at construction, so every call on one instance takes the same branch.
 */
class DependencyProvider(
    val storeOwner: ViewModelStoreOwner,
    val switchIndex: Int
) : () -> Any? {
    /**
     * Builds a new result on each call instead of caching one; the return type is Any?, so callers
     * must cast to the class they expect.
     */
    override fun invoke(): Any? {
        // Indices 0 to 17 each have a branch; any other value, such as 18 or -1, falls through to
        // the InterestsViewModel case instead of failing.
        return when (switchIndex) {
            0 -> {
                // Reuses the scope with this id if it already exists, otherwise creates it;
                // NotificationPermissionFragment looks up the same id string.
                val scope = ChatScreens.requireKoin().getOrCreateScope(
                    "OnboardingScopeId"
                )
                val placeholder = null
                // The factory is tied to the same owner as this provider.
                val factory = ViewModelLambda(storeOwner, 29)
                val modelClass = NotificationPermissionViewModel::class
                val qualifier = null
                SharedUtils.resolveViewModel(
                    scope = scope,
                    parameters = placeholder,
                    parameterDefinition = factory,
                    modelClass = modelClass,
                    qualifier = qualifier
                )
            }
            // Indices 1, 2, 3, 5, 7, 9, 11, 16 and 17 all produce the same kind of holder: this
            // owner's store with no instance attached.
            1 -> {
                val description = storeOwner.viewModelStore
                ViewModelHolder(
                    description = description,
                    instance = null
                )
            }
            2 -> ViewModelHolder(
                    description = storeOwner.viewModelStore,
                    instance = null
                )
            3 -> ViewModelHolder(
                    description = storeOwner.viewModelStore,
                    instance = null
                )
            4 -> instantiate(
                    ownerOrView = storeOwner,
                    modelClass = MainViewModel::class,
                    qualifier = null
                )
            5 -> ViewModelHolder(
                    description = storeOwner.viewModelStore,
                    instance = null
                )
            6 -> instantiate(
                    ownerOrView = storeOwner,
                    modelClass = AppUpdateViewModel::class,
                    qualifier = null
                )
            7 -> ViewModelHolder(
                    description = storeOwner.viewModelStore,
                    instance = null
                )
            // Unlike index 0, the parameter definition here is another provider on the same owner
            // with index 7, whose invoke yields a holder of this owner's viewModelStore.
            8 -> return SharedUtils.resolveViewModel(
                scope = ChatScreens.requireKoin()
                    .getOrCreateScope("OnboardingScopeId"),
                parameters = null,
                parameterDefinition = DependencyProvider(
                    storeOwner = storeOwner,
                    switchIndex = 7
                ),
                modelClass = OnboardingViewModel::class,
                qualifier = null
            )
            9 -> ViewModelHolder(
                    description = storeOwner.viewModelStore,
                    instance = null
                )
            10 -> instantiate(
                    ownerOrView = storeOwner,
                    modelClass = HomeViewModel::class,
                    qualifier = null
                )
            11 -> ViewModelHolder(
                    description = storeOwner.viewModelStore,
                    instance = null
                )
            // Same pattern as index 8 but with index 11 and the OnboardingViewModel from package
            // onboarding7, a different class from the app.onboarding8 one used at index 8.
            12 -> return SharedUtils.resolveViewModel(
                scope = ChatScreens.requireKoin()
                    .getOrCreateScope("OnboardingScopeId"),
                parameters = null,
                parameterDefinition = DependencyProvider(
                    storeOwner = storeOwner,
                    switchIndex = 11
                ),
                modelClass = onboarding7.OnboardingViewModel::class,
                qualifier = null
            )
            13 -> instantiate(
                    ownerOrView = storeOwner,
                    modelClass = GroupChatViewModel::class,
                    qualifier = null
                )
            14 -> instantiate(
                    ownerOrView = storeOwner,
                    modelClass = ProfileViewModel::class,
                    qualifier = null
                )
            15 -> instantiate(
                    ownerOrView = storeOwner,
                    modelClass = ProfileEditViewModel::class,
                    qualifier = null
                )
            16 -> ViewModelHolder(
                    description = storeOwner.viewModelStore,
                    instance = null
                )
            17 -> ViewModelHolder(
                    description = storeOwner.viewModelStore,
                    instance = null
                )
            else -> instantiate(
                    ownerOrView = storeOwner,
                    modelClass = InterestsViewModel::class,
                    qualifier = null
                )
        }
    }
}
