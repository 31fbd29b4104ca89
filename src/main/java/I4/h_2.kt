package I4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/** The view-model call that decompiled screens make under this short name. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object h_2 {
    /** The view model of [clazz] that [owner] keeps, made by Koin with the [parameters] given. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun V(owner: ViewModelStoreOwner, clazz: KClass<out ViewModel>, parameters: () -> Any?): ViewModel =
        resolveViewModel(clazz, owner.viewModelStore, null, CreationExtras.Empty, null,
            GlobalContext.get().scopeRegistry.rootScope, parameters as () -> ParametersHolder)
}
