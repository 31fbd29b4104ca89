package onboarding

import app.onboarding.validation.NicknameValidator
import app.textfield.FailedState
import app.textfield.ValidationSuccess
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class NicknameStepTest {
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
    fun aNicknameIsCheckedOnTheServerAndAnEmptyOrTakenOneGetsItsMessage() = runBlocking {
        val validator = GlobalContext.get().get<NicknameValidator>()
        assertEquals("At least 4 characters", (validator.validate("") as FailedState).errorMessage)
        assertEquals("Only letters, digits and _", (validator.validate("two words") as FailedState).errorMessage)

        val taken = backend.state.users.values.map { it.nickname }.first { it.length in 4..35 && it.matches(NicknameValidator.NICKNAME_PATTERN) }
        assertEquals("This nickname is already taken", (validator.validate(taken) as FailedState).errorMessage)
        assertEquals(ValidationSuccess, validator.validate("new_reader_42"))
    }
}
