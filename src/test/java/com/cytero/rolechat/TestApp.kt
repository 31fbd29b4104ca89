package com.cytero.rolechat

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method
import kotlin.coroutines.ContinuationInterceptor

/**
 * The app as the tests run it (robolectric.properties). Compose's main-thread dispatcher is one per
 * JVM: a test that ends while it has a dispatch posted leaves it marked as scheduled, and as
 * Robolectric drops the main looper's messages between tests, it would never dispatch again (a
 * later test's LaunchedEffect, such as the onboarding splash's, would never run). Before each test
 * it forgets what earlier tests left queued.
 */
class TestApp : App(), TestLifecycleApplication {
    @OptIn(KoinInternalApi::class)
    override fun beforeTest(method: Method) {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        for (name in listOf("toRunTrampolined", "toRunOnFrame")) {
            (field(dispatcher, name).get(dispatcher) as MutableCollection<*>).clear()
        }
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            field(dispatcher, name).setBoolean(dispatcher, false)
        }
        // Koin's LocalKoinScope (koinViewModel's scope, the objectives step's) keeps the root scope of the first Koin
        // it served, which that test's end closes: each test reads its own Koin's.
        val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.get(LocalKoinScope)!!
        field(holder, "current\$delegate").set(holder, lazy { GlobalContext.get().scopeRegistry.rootScope })
    }

    private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {}
}
