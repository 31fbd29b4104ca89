package appupdate

/** What the update screen asks of [AppUpdateViewModel.handleEvent]. */
abstract class DialogContent

/** Load the release manager's versions. */
object CacheMyMessageInteractor : DialogContent()

/** The screen was closed. */
object LinkResult : DialogContent()
