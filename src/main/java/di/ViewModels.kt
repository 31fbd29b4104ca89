/*
 * Resolves a view model from a ViewModelStoreOwner's store through Koin's global root scope. A
 * model already in that store is returned instead of a new one being created.
 */
package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** The view model of [clazz] that [owner] keeps, made by Koin's definitions on first request. */
@OptIn(KoinInternalApi::class)
fun getViewModelFromOwner(owner: ViewModelStoreOwner, clazz: KClass<out ViewModel>, qualifier: Qualifier?): ViewModel =
    resolveViewModel(clazz, owner.viewModelStore, null, owner.defaultViewModelCreationExtrasOrEmpty(), qualifier,
        GlobalContext.get().scopeRegistry.rootScope, null)

/**
 * Owners that supply no default creation extras get CreationExtras.Empty rather than null.
 */
private fun ViewModelStoreOwner.defaultViewModelCreationExtrasOrEmpty() =
    (this as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
