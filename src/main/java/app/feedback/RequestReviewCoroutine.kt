package app.feedback

suspend fun requestReview(
    viewModel: FeedbackViewModel,
    closeDialog: () -> Unit
) {
    // Saving that the feedback was sent is not available, so this step always fails before the dialog closes.
    throw NullPointerException()
    closeDialog()
}
