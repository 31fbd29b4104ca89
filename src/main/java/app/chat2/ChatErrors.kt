package app.chat2

/** The chat input's error reports (LoadGiftOpenedCoroutine: a gift with no one to receive it). */
internal object ChatErrors {
    const val defaultErrorMessage = "No recipient for the gift"
}
