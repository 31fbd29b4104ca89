/*
 * Koin module for CreateBannersScreen. It maps the destination to a new screen and adds the view
 * model definition. Its factories build a fresh tracker, analytics or stats object on every
 * request.
 */
package app.createbanner

import app.di4.DefinitionLambda
import app.billing.model.registerScreen
import app.destination.CreateBotTab as CreateBannersDestination
import app.di4.ChatbotCreationTracker
import app.di4.GenerateImageAnalytics
import app.stats4.GfButtonStats
import org.koin.dsl.module

val screenModule = module {
    registerScreen<CreateBannersDestination> { CreateBannersScreen() }
    viewModelModule()
    factory { ChatbotCreationTracker(get()) }
    factory { GenerateImageAnalytics(get()) }
    factory { DefinitionLambda.definitionGfButtonStats(this, it) as GfButtonStats }
}
