package com.cytero.rolechat

import android.app.Application
import database.databaseModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            // The start-up list of app/callbacks/SwitchLambda case 18, in its order, holding the
            // modules that are in the build so far.
            modules(
                databaseModule,
            )
        }
    }
}
