package app.di4

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class NicknameCheckerTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer().startForApp()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    @Test
    fun theOwnNicknameIsFreeAndTheServerJudgesAnyOther() = runBlocking {
        val checker = GlobalContext.get().get<NicknameChecker>()
        val own = checker.profilesRepository.fetchCurrentProfile(true).nickname!!
        val someoneElses = backend.state.users.values.first { it.nickname != own }.nickname

        assertTrue(checker.checkNickname(own))
        assertFalse(checker.checkNickname(someoneElses))
        assertFalse(checker.checkNickname("no spaces allowed"))
        assertTrue(checker.checkNickname("fresh_name"))
    }
}
