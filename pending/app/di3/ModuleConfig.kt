/*
 * Registers the app's shared services as Koin singletons and holds two JSON builder
 * configurations. Koin must be started with an Android context, since the Resources and
 * AssetManager entries read it through androidContext(). Each builder lambda is meant to run
 * inside a kotlinx.serialization Json builder, and jsonLenient sets the same flag as jsonDefault
 * plus two more.
 */
package app.di3

import app.bridge.Bridge
import app.cache.SessionCache
import app.audio.AudioService
import app.chat.compose2.ComposeHelpers
import app.clipboard.ClipboardHelper
import app.navigation.ImageRequestState
import app.navigation.ImageSourceHolder
import app.navigation.Router
import navigation.ScreenRegistry
import app.pinned.PinnedService
import app.screenshot.ScreenshotDetector
import app.session2.AppUtils
import app.storage.StorageFactory
import app.storage.StorageType
import app.strings.StringManager
import app.window.WindowBounds
import android.content.res.AssetManager
import android.content.res.Resources
import kotlinx.serialization.json.JsonBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import permission.PermissionChecker

object ModuleConfig {
    /**
     * A builder action rather than a finished Json, so each caller applies it in its own Json { }
     * block and can add settings after it.
     */
    val jsonDefault: JsonBuilder.() -> Unit = {
        c = true
    }

    val jsonLenient: JsonBuilder.() -> Unit = {
        c = true
        a = true
        h = true
    }

    // All entries are singletons; those with createdAtStart are built eagerly when Koin starts.
    val koinModule = module {
        single { ComposeHelpers() }
        single { hf.b_2() }
        single { SessionCache() }
        // Both StorageFactory entries share one type, so each is stored under its StorageType
        // qualifier and must be requested with named(...).
        single(named(StorageType.PERSISTENT)) { StorageFactory(StorageType.PERSISTENT) }
        single(named(StorageType.IN_MEMORY)) { StorageFactory(StorageType.IN_MEMORY) }
        single { ScreenRegistry() }
        single { ImageSourceHolder() }
        single { Router() }
        single { ImageRequestState() }
        single(createdAtStart = true) { AudioService() }
        single(createdAtStart = true) { ClipboardHelper() }
        single { PermissionChecker() }
        single(createdAtStart = true) { AppUtils() }
        single { WindowBounds() }
        single { Bridge() }
        single { StringManager() }
        single { PinnedService() }
        // Read from the Android context given to Koin at startup.
        single<Resources> { androidContext().resources }
        single<AssetManager> { androidContext().assets }
        single(createdAtStart = true) { ScreenshotDetector() }
    }
}
