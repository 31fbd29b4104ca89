package app.browser

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The intent that the router's openExternal starts for the community link. */
@RunWith(RobolectricTestRunner::class)
class BrowserIntentFactoryTest {

  @After
  fun tearDown() = stopKoin()

  @Test
  fun communityLinkOpensAsViewIntentInAnyHandler() {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val intent = BrowserIntentFactory(false).createIntent(context)
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals("https://community.example/invite", intent.dataString)
    assertNull(intent.`package`)
  }

  @Test
  fun secretOrBlankKeysAreRefused() {
    for (key in listOf("  ", "sk_test_123")) {
      val thrown = runCatching { BrowserIntentFactory(key, "https://example.org") }.exceptionOrNull()
      assertEquals(IllegalArgumentException::class.java, thrown?.javaClass)
    }
  }
}
