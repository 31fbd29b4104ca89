/*
 * Keeps a swipe allowance and a 900-second block timer in persisted storage, timed by device
 * uptime. setPageSize sets the allowance size, decrementSwipesLeft spends swipes, and
 * readSwipesLeft starts the timer that getBlockedTimeRemaining measures.
 */
package app.swipe2

import android.os.SystemClock
import storage.Storage

class SwipeLimiter(
    private val swipesLeftUntilLimitStorage: Storage<Int>,
    val blockedTimerStorage: Storage<Long>,
    private val currentPageSizeCount: Storage<Int>,
) {
    private var defaultPageSize = 40

    // Starts a new block timer unless one is already running.
    suspend fun readSwipesLeft() {
        val blockedTimeRemainingSecs = getBlockedTimeRemaining()

        // Only a value in 1..900 counts as an active block; any other value restarts the timer at
        // the current uptime.
        if (!(blockedTimeRemainingSecs > 0 && blockedTimeRemainingSecs <= 900)) {
            blockedTimerStorage.write(SystemClock.elapsedRealtime())
        }
    }

    suspend fun decrementSwipesLeft() {
        // A missing count starts from defaultPageSize, e.g. 40 becomes 39.
        swipesLeftUntilLimitStorage.write((swipesLeftUntilLimitStorage.read()?:defaultPageSize) - 1)
    }

    // Seconds left of the 900 s block that began at the stored timestamp.
    suspend fun getBlockedTimeRemaining()
       = (900 * 1000 -
        (SystemClock.elapsedRealtime() - (blockedTimerStorage.read()?:( 900 * 1000L))).toInt()) / 1000

    suspend fun loadPageSize(resetSwipes: Boolean = false): Int {
        if (resetSwipes) {
            swipesLeftUntilLimitStorage.write(defaultPageSize)
        }

        return swipesLeftUntilLimitStorage.read()?:defaultPageSize
    }

    suspend fun setPageSize(pageSize: Int) {
        val swipesLeftUntilLimit =
            swipesLeftUntilLimitStorage.read()?:-1
        // A missing count (read as -1) or one above the new size is capped, e.g. 50 left with size
        // 40 becomes 40.
        if (swipesLeftUntilLimit < 0 || swipesLeftUntilLimit > pageSize) {
            swipesLeftUntilLimitStorage.write(pageSize)
        }

        this.defaultPageSize = pageSize
        currentPageSizeCount.write(defaultPageSize)
    }
}
