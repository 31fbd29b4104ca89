package app.profile.share

import app.di.ProfileRepository
import app.profile4.Gender
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.BackendState.Companion.P_BIO

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theChosenGenderAndBioReachTheServer() = runBlocking {
        val koin = GlobalContext.get()
        val repository = koin.get<ProfileRepository>()
        val me = backend.state.users.getValue(repository.fetchCurrentProfile(true).id)

        koin.get<UpdateProfileGender>().updateGender(Gender.FEMALE)
        koin.get<UpdateProfileText>().updateText("likes long walks")

        assertEquals("likes long walks", me.profile.str(P_BIO))
        val fresh = repository.fetchCurrentProfile(true)
        assertEquals(Gender.FEMALE, fresh.gender)
        assertEquals("likes long walks", fresh.info?.bio)
    }
}
