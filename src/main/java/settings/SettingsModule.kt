package settings

import app.di.LocaleProvider
import app.di.SingletonDefinition
import org.koin.dsl.module

/** App settings: the app language the requests' Locale header carries. */
val settingsModule = module {
    single { SingletonDefinition.localeProvider(this, it) as LocaleProvider }
}
