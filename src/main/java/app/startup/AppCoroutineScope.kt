package app.startup

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class AppCoroutineScope : CoroutineScope {
    /**
     * SupervisorJob keeps one failed child from cancelling the others. Uncaught failures are
     * swallowed, as AppModules.RECOVER_HANDLER does.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main + CoroutineName("AppCoroutineScope") + CoroutineExceptionHandler { _, _ -> }
}
