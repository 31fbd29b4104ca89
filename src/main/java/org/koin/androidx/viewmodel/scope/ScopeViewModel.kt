package org.koin.androidx.viewmodel.scope

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The Koin 3.1 call the onboarding host makes to get a view model of a scope for an owner's view
 * model store; it hands on to Koin 3.5's resolveViewModel.
 */
@OptIn(KoinInternalApi::class)
inline fun <reified T : ViewModel> Scope.getViewModel(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelOwner,
    noinline parameters: ParametersDefinition? = null,
): T = resolveViewModel(
    T::class,
    owner().storeOwner.viewModelStore,
    null,
    (owner().storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    qualifier,
    this,
    parameters,
)
