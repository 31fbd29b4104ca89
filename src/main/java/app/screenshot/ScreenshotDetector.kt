package app.screenshot

/**
 * The screenshot detector the main view model holds; screenshots are reported through `ScreenshotTracker`.
 * The chat's own saved screenshots are added here so they are known as the app's, not the user's.
 */
class ScreenshotDetector {
    val screenshotPaths = mutableSetOf<String>()

    fun addScreenshotPath(path: String) {
        screenshotPaths += path
    }
}
