package I4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import ui.compose.ComposeUtils
import androidx.compose.runtime.collectAsState
import kotlin.reflect.KClass

/** The Compose state and view-model calls that decompiled screens make under this short name. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object h_2 {
    /** The flow's current value as state (collectAsState). */
    @JvmStatic
    fun <T> I(flow: StateFlow<T>, composer: Composer): State<T> = ComposeUtils.composeValue(composer, 0) { flow.collectAsState() }

    /** The view model of [clazz] that [owner] keeps, made by Koin with the [parameters] given. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun V(owner: ViewModelStoreOwner, clazz: KClass<out ViewModel>, parameters: () -> Any?): ViewModel =
        resolveViewModel(clazz, owner.viewModelStore, null, CreationExtras.Empty, null,
            GlobalContext.get().scopeRegistry.rootScope, parameters as () -> ParametersHolder)
}
