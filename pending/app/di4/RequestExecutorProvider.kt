package app.di4

import com.auth0.android.request.internal.a_2
import com.auth0.android.request.internal.b_2
import java.util.concurrent.Executors

class RequestExecutorProvider {

    // Lazily creates the shared instance, backed by a pool of four threads
    val requestExecutor: a_2
        get() {
            // Fast path reads the shared static instance without locking.
            a_2.c?.let { return it }
            synchronized(a_2::class.java) {
                // Checked again under the lock so callers racing on any provider don't both
                // create it.
                if (a_2.c == null) {
                    val switcher = b_2()
                    switcher.a = Executors.newFixedThreadPool(4)
                    a_2.c = a_2(switcher)
                }
            }
            return a_2.c!!
        }
}
