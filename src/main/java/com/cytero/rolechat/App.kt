package com.cytero.rolechat

import android.app.Application
import app.analytics.analyticsModule
import app.bot.create.createBotModule
import app.createbanner.screenModule
import app.chat.state3.chatDataModule
import app.chat6.chatSendModule
import app.di.profileModule
import app.events.eventModule
import app.chatlist.chatListModule
import app.home2.homeModule
import app.feedback.FeedbackKoinModule
import app.feedback.reviewModule
import app.info.ui.infoModule
import app.interests.interestsModule
import app.navigation.navigationModule
import app.teltario.teltaRioModule
import app.tinder.exploreModule
import app.groupchat.groupChatModule
import app.startup.startupModule
import app.profile5.profileScreenModule
import app.destination.paywallModule
import app.startup.AppCoroutineScope
import app.startup.AppUpdateCheckJob
import appupdate.appUpdateModule
import auth.FirebaseAuthDeclaration
import auth.authModule
import billing.billingModule
import config.ConfigModuleDeclaration
import core.coreDataModule
import database.databaseModule
import dialogs.genderSheetModule
import network.networkModule
import notification.NotificationModuleDeclaration
import onboarding.onboardingModule
import onboarding.onboardingScreenModule
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import settings.settingsModule
import storage.storageModule

open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            // The start-up list of app/callbacks/SwitchLambda case 18, in its order, holding the
            // modules that are in the build so far. The core module's place holds the event bus and
            // the navigation core; the bots module's place holds the part of it that is in the build, and
            // the chat module's place holds the chat data part of it.
            modules(
                eventModule,
                navigationModule,
                storageModule,
                authModule,
                networkModule,
                settingsModule,
                module(moduleDeclaration = FirebaseAuthDeclaration(getString(R.string.web_client_id))),
                teltaRioModule,
                createBotModule,
                module(moduleDeclaration = ConfigModuleDeclaration()),
                coreDataModule,
                databaseModule,
                chatDataModule,
                analyticsModule,
                appUpdateModule,
                profileModule,
                infoModule,
                interestsModule,
                FeedbackKoinModule,
                reviewModule,
                genderSheetModule,
                onboardingModule,
                onboardingScreenModule,
                homeModule,
                chatListModule,
                billingModule,
                exploreModule,
                paywallModule,
                profileScreenModule,
                NotificationModuleDeclaration,
                screenModule,
                groupChatModule,
                chatSendModule,
                app.cancelsubscription.profileEditModule,
                startupModule,
                deeplinks.deeplinksModule,
                app.chat3.chatMenuModule,
                app.copilot.chatGoalsModule,
                app.chat4.chatViewModelModule,
                app.chat4.chatScreenModule,
                app.bots.customBotsModule,
                welratro.welraTroModule,
                app.quavevex.DiModule.moduleInit,
                app.search.DI_MODULE,
            )
        }
        // AppsFlyer hands the links that open the app to the deep-link listener (made when the first one comes).
        com.appsflyer.AppsFlyerLib.getInstance().subscribeForDeepLink { GlobalContext.get().get<app.startup.DeeplinkListener>().onDeepLinking(it) }
        // and the install's conversion data to the attribution listener (made when the first callback comes).
        com.appsflyer.AppsFlyerLib.getInstance().registerConversionListener(this, object : com.appsflyer.AppsFlyerConversionListener {
            val listener by lazy { GlobalContext.get().get<app.startup.AttributionListener>() }
            override fun onConversionDataSuccess(data: MutableMap<String, Any>) = listener.onConversionDataSuccess(data)
            override fun onConversionDataFail(error: String) = listener.onConversionDataFail(error)
            override fun onAppOpenAttribution(data: MutableMap<String, String>) = listener.onAppOpenAttribution(data)
            override fun onAttributionFailure(error: String) = listener.onAttributionFailure(error)
        })
        // A forced update opens the update screen over the app.
        GlobalContext.get().get<AppCoroutineScope>().launch { AppUpdateCheckJob(this@App).run() }
        // The loaded remote config's experiments become the analytics user's properties.
        GlobalContext.get().get<AppCoroutineScope>().launch { app.startup.BillingStatusCheckJob(this@App).run() }
    }
}
