/*
 * Holds three DI lambdas, chosen by index. Index 0 turns an Info destination into an InfoScreen,
 * index 1 registers this feature's bindings on a ModuleBuilder, and any other index binds a
 * fragment's view to its layout binding. The companion keeps shared instances for indices 0 and 1.
 * The index 1 branch hands the index 0 instance to the screen definition. InfoFragment creates its
 * own index 2 instance for its view binding.
 */
@file:OptIn(KoinInternalApi::class)

package app.info.ui

import androidx.fragment.app.Fragment
import app.billing.model.BeanDefinition
import app.billing.model.BeanKind
import app.billing.model.ClassQualifier
import app.billing.model.InstanceFactory
import app.billing.model.SingletonBinder
import app.destination.Info
import app.destination.ModuleBuilder
import app.di.keys.BeanIndex
import app.di.scope.ScopeRegistry
import app.screens.ScreenDefinition
import com.cytero.rolechat.features.info.databinding.InfoFragmentLayoutBinding
import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi

class InfoModuleRegistrar(arity: Int, private val index: Int) : Lambda<Any?>(arity),
    Function1<Any?, Any?> {
    companion object {
        val moduleDefinition: InfoModuleRegistrar = InfoModuleRegistrar(1, 1)
        val instance: InfoModuleRegistrar = InfoModuleRegistrar(1, 0)
    }
    override fun invoke(it: Any?): Any? {
        return when (index) {
            0 -> {
                // The cast only checks the argument's type; the destination's content is not used.
                it as Info
                InfoScreen()
            }
            1 -> {
                val bb = it as ModuleBuilder
                // Screen entry, registered as an eager singleton qualified by the destination type
                val qualifier = ClassQualifier(Info::class)
                val screenDefinition = ScreenDefinition(25, instance)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val singleDefinition = BeanDefinition(
                    rootQualifier, Any::class, qualifier, screenDefinition, BeanKind.Singleton, emptyList()
                )
                val singleKey = BeanIndex.indexKey(Any::class, qualifier, rootQualifier)
                val singleFactory = SingletonBinder(singleDefinition)
                bb.saveMapping(singleKey, singleFactory, false)
                bb.eagerInstances.add(singleFactory)
                // View model, registered as a factory
                val viewModelDefinition = BeanDefinition(
                    rootQualifier, ProfileViewModel::class, null, InfoViewModelFactory.instance, BeanKind.Factory, emptyList()
                )
                // No qualifier is given, so the view model is looked up by its class alone.
                val viewModelKey = BeanIndex.indexKey(ProfileViewModel::class, null, rootQualifier)
                bb.saveMapping(viewModelKey, InstanceFactory(viewModelDefinition, 0), false)
                Unit
            }
            else -> {
                // requireView throws if the fragment has no view yet.
                val fragment = it as Fragment
                val view = fragment.requireView()
                InfoFragmentLayoutBinding.bind(view)
            }
        }
    }
}
