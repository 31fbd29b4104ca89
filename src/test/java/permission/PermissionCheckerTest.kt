package permission

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionCheckerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun answersWhetherTheAppHoldsThePermissionNow() {
        val checker = PermissionChecker(app)
        assertEquals(false, checker.hasPermission(Manifest.permission.RECORD_AUDIO))

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertEquals(true, checker.hasPermission(Manifest.permission.RECORD_AUDIO))
        assertEquals(false, checker.hasPermission(Manifest.permission.POST_NOTIFICATIONS))

        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        assertEquals(false, checker.hasPermission(Manifest.permission.RECORD_AUDIO))
    }
}
