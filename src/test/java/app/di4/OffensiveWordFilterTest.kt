/*
 * Builds OffensiveWordFilter directly from the test application's resources, without the backend
 * rule, and checks masking on mixed-case text and on text full of punctuation.
 */
package app.di4

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OffensiveWordFilterTest {
    private val filter = OffensiveWordFilter(ApplicationProvider.getApplicationContext<Context>().resources)

    /**
     * Stops the global Koin context after each test so no container started with the application
     * carries into the next one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun listedWordsAreMaskedWhateverTheirCaseAndTheLengthIsKept() {
        val result = filter.filterOffensiveWords("Oh SHIT, what a Bitch of a day")
        // Masking ignores case and keeps the length: SHIT becomes four asterisks and Bitch five.
        // The original text is kept alongside.
        assertEquals("Oh ****, what a ***** of a day", result.filteredText)
        assertEquals("Oh SHIT, what a Bitch of a day", result.originalText)
        assertTrue(result.isFiltered)
    }

    @Test
    fun cleanTextPassesUnchanged() {
        // Brackets, dots and the asterisk in clean text pass through untouched, and isFiltered
        // stays false.
        val result = filter.filterOffensiveWords("a quiet evening (with tea.*)")
        assertEquals("a quiet evening (with tea.*)", result.filteredText)
        assertFalse(result.isFiltered)
    }
}
