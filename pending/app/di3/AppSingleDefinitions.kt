/*
 * Koin module that registers app-wide singletons: each `single` block runs once, on the first
 * request for its type, and later lookups reuse that instance. Most services take the Android
 * `Context` from the container, so a `Context` must be bound elsewhere before any of them resolve.
 * Bare `get()` arguments are matched by the constructor's parameter types. The navigation entries
 * at the end all come from one shared `Cicerone` instance.
 */
package app.di3

import android.content.ClipboardManager
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import app.clipboard.ClipboardHelper
import audio.DefaultAudioService
import com.github.terrakok.cicerone.Cicerone
import app.navigation.Router
import factory.createInstance
import navigation.ScreenRegistry
import navigation2.ScreenNavigator
import org.koin.dsl.module
import permission.PermissionChecker
import pinned.PinnedService
import recording.AudioRecordHelper
import screenshot.ScreenshotDetector
import session.SessionCache
import storage.StorageCache
import storage.StorageManager
import strings.StringManager
import telephony.TelephonyInfoProvider

val coreModule = module {
    single { ScreenNavigator(get(), get(), get(), get()) }

    single { DefaultAudioService(get<Context>()) }

    single { ClipboardHelper(get<Context>().getSystemService(ClipboardManager::class.java)) }

    single { PermissionChecker(get<Context>()) }

    single { AudioRecordHelper(get<Context>()) }

    single { TelephonyInfoProvider(get<Context>()) }

    single { StringManager(get<Context>()) }

    single { PinnedService(get<Context>()) }

    // `Resources` and `AssetManager` are bound under their own types so other definitions can ask
    // for them directly instead of going through `Context`.
    single<Resources> { get<Context>().resources }

    single<AssetManager> { get<Context>().assets }

    single { SessionCache(get<Context>()) }

    single { ScreenshotDetector(get(), get()) }

    single { createInstance(defaultSetup) }

    single { createInstance(alternateSetup) }

    single { StorageManager(get(), get()) }

    single { StorageCache() }

    single { ScreenRegistry() }

    // The router and the navigator holder below both come from this one `Cicerone`, so commands
    // sent through the injected `Router` reach the navigator attached to the holder.
    single { Cicerone.create(Router()) }

    single { get<Cicerone<Router>>().router }

    single { get<Cicerone<Router>>().getNavigatorHolder() }
}
