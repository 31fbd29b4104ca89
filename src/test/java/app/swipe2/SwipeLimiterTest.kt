/*
 * Checks the swipe limiter's count of swipes left and its fifteen-minute block. The limiter keeps
 * three values in separate storages: the swipes left, the time the block started and the page
 * size. Each test gets a fresh limiter over in-memory storages, and the block's time is moved on
 * with Robolectric's shadow clock.
 */
package app.swipe2

import app.storage.StorageFactory
import storage.StorageType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwipeLimiterTest {
    /**
     * The in-memory storages start each test with none of the three values stored.
     */
    private val storages = StorageFactory(StorageType.IN_MEMORY)
    private val limiter = SwipeLimiter(
        storages.storage(Int::class.javaObjectType, "limited_swipes_count", null),
        storages.storage(Long::class.javaObjectType, "blocked_swipes_started_time", null),
        storages.storage(Int::class.javaObjectType, "tinder_page_size", null),
    )

    @After
    fun tearDown() = stopKoin()

    @Test
    fun swipesCountDownFromThePageSizeAndANewSizeCapsThemOnly() = runBlocking {
        // With nothing stored, the swipes left start at 40.
        assertEquals(40, limiter.loadPageSize())
        limiter.decrementSwipesLeft()
        assertEquals(39, limiter.loadPageSize())
        // A smaller page size caps the 39 left down to 10.
        limiter.setPageSize(10)
        assertEquals(10, limiter.loadPageSize())
        limiter.decrementSwipesLeft()
        limiter.setPageSize(20)
        // A larger page size does not raise the count: 10 minus one swipe stays 9 after setting
        // 20, and only resetSwipes starts again from the full 20.
        assertEquals(9, limiter.loadPageSize())
        assertEquals(20, limiter.loadPageSize(resetSwipes = true))
    }

    @Test
    fun theBlockRunsFifteenMinutesAndStartsAgainOnlyOnceItRanOut() = runBlocking {
        limiter.readSwipesLeft()
        // The first read with nothing stored starts a block of 900 seconds, that is fifteen
        // minutes.
        assertEquals(900, limiter.getBlockedTimeRemaining())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(100))
        // A running block is not restarted.
        limiter.readSwipesLeft()
        assertEquals(800, limiter.getBlockedTimeRemaining())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(800))
        // After 100 plus 800 seconds the block has run out, and the remaining time reads 0.
        assertEquals(0, limiter.getBlockedTimeRemaining())
        limiter.readSwipesLeft()
        // Once the block has run out, the next read starts a full 900-second block again.
        assertEquals(900, limiter.getBlockedTimeRemaining())
    }
}
