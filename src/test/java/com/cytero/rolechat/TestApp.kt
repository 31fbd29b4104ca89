package com.cytero.rolechat

import androidx.compose.ui.platform.AndroidUiDispatcher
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
    override fun beforeTest(method: Method) {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        for (name in listOf("toRunTrampolined", "toRunOnFrame")) {
            (field(dispatcher, name).get(dispatcher) as MutableCollection<*>).clear()
        }
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            field(dispatcher, name).setBoolean(dispatcher, false)
        }
    }

    private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {}
}
