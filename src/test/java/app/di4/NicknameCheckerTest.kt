/*
 * Checks NicknameChecker against the backend. The current profile's own nickname counts as free, a
 * nickname another user holds does not, a name containing spaces is refused, and an unused one is
 * accepted.
 */
package app.di4

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class NicknameCheckerTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theOwnNicknameIsFreeAndTheServerJudgesAnyOther() = runBlocking {
        val checker = GlobalContext.get().get<NicknameChecker>()
        val own = checker.profilesRepository.fetchCurrentProfile(true).nickname!!
        // first() picks a user whose nickname differs from the own one and throws if there is
        // none.
        val someoneElses = backend.state.users.values.first { it.nickname != own }.nickname

        assertTrue(checker.checkNickname(own))
        assertFalse(checker.checkNickname(someoneElses))
        assertFalse(checker.checkNickname("no spaces allowed"))
        assertTrue(checker.checkNickname("fresh_name"))
    }
}
