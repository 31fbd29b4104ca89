package app.gems.reward

import android.net.Uri
import app.di.RepositoryProvider
import app.domain.entity.Fantasy
import interactor.PurchaseProductWithGemsInteractor
import kotlinx.coroutines.runBlocking
import network.NetworkException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class GemsPurchaseTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    private fun me() = backend.state.users.values.single { it.login?.startsWith("hash:") == true }

    @Test
    fun aGemsPackBoughtThroughCheckoutStaysUnpaid() = runBlocking {
        val balance = get<RepositoryProvider>().refreshGemsBalance().balance
        val link = get<GemsSpendInteractor>()("prod_Stx6nmFzSnrOEb")
        val sessionId = Uri.parse(link).lastPathSegment!!
        assertTrue(sessionId, sessionId.startsWith("cs_test_"))

        // Nobody pays on the checkout page here: the session stays open and no gems arrive.
        assertFalse(get<GemsSyncInteractor>()(sessionId))
        assertFalse(get<GemsSyncInteractor>()(null))
        assertEquals(balance, get<RepositoryProvider>().refreshGemsBalance().balance)
    }

    @Test
    fun spendingMoreGemsThanTheBalanceIsRefused() = runBlocking {
        get<RepositoryProvider>().refreshGemsBalance()
        me().gems = 100
        val buy = get<PurchaseProductWithGemsInteractor>()

        val refused = runCatching { buy(Fantasy(6), 105) }.exceptionOrNull()
        assertTrue(refused.toString(), refused is NetworkException)
        assertEquals(100L, me().gems)
        assertTrue(me().transactions.isEmpty())

        buy(Fantasy(8), 80)
        assertEquals(20L, me().gems)
        assertEquals(20L, get<RepositoryProvider>().refreshGemsBalance().balance)
    }
}
