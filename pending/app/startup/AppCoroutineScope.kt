package app.startup

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class AppCoroutineScope : CoroutineScope {
    /**
     * SupervisorJob keeps one failed child from cancelling the others. Uncaught failures go to
     * RECOVER_HANDLER.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main + CoroutineName("AppCoroutineScope") + CoroutineExceptionHandler { _, throwable -> AppModules.RECOVER_HANDLER(throwable) }
}
