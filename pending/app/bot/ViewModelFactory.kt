/*
 * Supplies Koin definition lambdas. Each instance resolves its dependencies from the scope only
 * when it is invoked, and the id fixed at construction picks what it builds.
 */
package app.bot

import app.bots.usecase.LoadBotsForGenderUseCase
import app.config.FeatureFlagChecker
import app.di.BotRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions: id 0 builds the voice loading use case, any other id the view model.
class ViewModelFactory(arity: Int, val id: Int):Lambda<Any>(arity),Function2<Scope,ParametersHolder,Any>{
override fun invoke(scope:Scope,parameters:ParametersHolder): Any {
when(id){
0 -> {
val botRepository: BotRepository = scope.get()
val featureFlagChecker: FeatureFlagChecker = scope.get()
return LoadBotsForGenderUseCase(botRepository,featureFlagChecker)}
else -> {
// Each of the 24 arguments is resolved by the type of the matching constructor parameter, so every
// type must be registered in the scope or creation fails.
return CandyCreateViewModel(
scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
}
}
companion object {
@JvmField
val useCaseDefinition = ViewModelFactory(2, 0)
@JvmField
val viewModelDefinition = ViewModelFactory(2, 1)
}
}
