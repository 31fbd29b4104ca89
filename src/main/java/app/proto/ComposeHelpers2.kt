/*
 * Resolves a Koin view model of a given class for a scope, storing it in the view-model store of
 * the owner the supplied lambda returns.
 */
package app.proto

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** View-model lookups that the decompiled screens make. */
@Suppress("UNCHECKED_CAST")
object ComposeHelpers2 {
    /** The [kClass] view model of [scope], kept in the view-model store of the owner that [owner] gives. */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun scopedViewModel(
        scope: Scope,
        qualifier: Qualifier?,
        owner: () -> Any,
        kClass: KClass<*>,
        parameters: ParametersDefinition?,
    ): ViewModel {
        // The lambda runs on each call, and its result must be a ViewModelOwner or this cast
        // throws ClassCastException.
        val storeOwner = (owner() as ViewModelOwner).storeOwner
        // The store owner's default creation extras are passed when it offers them, otherwise
        // CreationExtras.Empty.
        return resolveViewModel(
            kClass as KClass<ViewModel>,
            storeOwner.viewModelStore,
            null,
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
            qualifier,
            scope,
            parameters,
        )
    }
}
