package app.gems.reward

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class DailyRewardTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private val day = 86_400_000L

    private fun reward(isPremium: Boolean?) = runBlocking {
        GlobalContext.get().get<GemsRewardInteractor>().getGemsReward(isPremium)?.let { it.streak to it.amount }
    }

    @Test
    fun theDailyRewardFollowsTheDaysClaimedOnTheServer() {
        // No reward claimed yet: day one of the streak.
        assertEquals(1 to 50L, reward(null))
        val me = backend.state.users.values.single { it.login?.startsWith("hash:") == true }
        val now = System.currentTimeMillis()

        // Claimed earlier today: nothing to claim.
        me.rewardTimes += now / day * day
        assertNull(reward(null))

        // Claimed at the end of yesterday, less than a day ago: today's reward goes on the streak.
        me.rewardTimes.clear()
        me.rewardTimes += now / day * day - 1
        assertEquals(2 to 75L, reward(null))

        // Claimed yesterday: the streak goes on, and premium triples the amount.
        me.rewardTimes.clear()
        me.rewardTimes += now - day
        assertEquals(2 to 75L, reward(null))
        assertEquals(2 to 225L, reward(true))

        // A gap of more than a day starts the streak again.
        me.rewardTimes.clear()
        me.rewardTimes += listOf(now - 5 * day, now - 4 * day)
        assertEquals(1 to 50L, reward(null))
    }
}
