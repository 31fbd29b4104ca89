package app.screenshot

/** The screenshot detector the main view model holds; screenshots are reported through `ScreenshotTracker`. */
class ScreenshotDetector
