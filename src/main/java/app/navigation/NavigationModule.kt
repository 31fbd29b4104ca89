package app.navigation

import navigation.ScreenRegistry
import navigation2.ScreenNavigator
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The router, the screen registry and the navigator over them, one each for the app (the same
 * definitions as app/di3's core module, which is not in the build yet).
 */
val navigationModule = module {
    single { Router() }
    single { ScreenRegistry() }
    single { ScreenNavigator(androidContext(), get(), get(), get()) }
}
