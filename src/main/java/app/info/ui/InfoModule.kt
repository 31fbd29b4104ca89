@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.info.ui

import android.content.ClipboardManager
import android.content.Context
import app.clipboard.ClipboardHelper
import app.push.FcmTokenRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import org.koin.core.qualifier.named
import org.koin.dsl.module
import storage.StorageFactory
import storage.StorageType

/**
 * The developer info screen: its screen entry and view model as [InfoModuleRegistrar] registers
 * them, and what the view model reads: the push token's storage and the clipboard.
 */
val infoModule = module {
    InfoModuleRegistrar.moduleDefinition(this)
    single(named("FCM_TOKEN_STORAGE_QUALIFIER")) {
        get<StorageFactory>(named(StorageType.PERSISTENT)).storage(String::class.java, "fcm_token_storage", null)
    }
    single { FcmTokenRepository(get(named("FCM_TOKEN_STORAGE_QUALIFIER"))) }
    single { ClipboardHelper(androidContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager) }
}

/** Maps [factory] under [key]; a key already mapped is replaced only when [allowOverride] is set. */
@OptIn(KoinInternalApi::class)
fun Module.saveMapping(key: String, factory: InstanceFactory<*>, allowOverride: Boolean) {
    if (allowOverride || !mappings.containsKey(key)) saveMapping(key, factory)
}

/** The instance of [clazz] under [qualifier], in the order Koin's own resolution takes them. */
fun Scope.get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any =
    get<Any>(clazz, qualifier, parameters)
