/*
 * Checks the NicknameValidator that Koin provides while BackendRule's server is running. The local
 * rules give their own messages for empty input and input containing a space. A nickname already
 * held by a server user gets the taken message, and an unused nickname passes.
 */
package onboarding

import app.onboarding.validation.NicknameValidator
import app.textfield.FailedState
import app.textfield.ValidationSuccess
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class NicknameStepTest {
    @get:Rule
    val app = BackendRule()
    /**
     * A getter, because app.backend is only set in the rule's before(), after this class is
     * constructed.
     */
    private val backend get() = app.backend

    @Test
    fun aNicknameIsCheckedOnTheServerAndAnEmptyOrTakenOneGetsItsMessage() = runBlocking {
        val validator = GlobalContext.get().get<NicknameValidator>()
        assertEquals("At least 4 characters", (validator.validate("") as FailedState).errorMessage)
        assertEquals("Only letters, digits and _", (validator.validate("two words") as FailedState).errorMessage)

        // Picks a stored user's nickname that also meets the length range and pattern, so only the
        // server-side taken check can reject it. first throws if no user qualifies.
        val taken = backend.state.users.values.map { it.nickname }.first { it.length in 4..35 && it.matches(NicknameValidator.NICKNAME_PATTERN) }
        assertEquals("This nickname is already taken", (validator.validate(taken) as FailedState).errorMessage)
        assertEquals(ValidationSuccess, validator.validate("new_reader_42"))
    }
}
