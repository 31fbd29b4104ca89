package com.cytero.rolechat

import android.app.Application
import auth.authModule
import database.databaseModule
import network.networkModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import storage.storageModule

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            // The start-up list of app/callbacks/SwitchLambda case 18, in its order, holding the
            // modules that are in the build so far.
            modules(
                storageModule,
                authModule,
                networkModule,
                databaseModule,
            )
        }
    }
}
