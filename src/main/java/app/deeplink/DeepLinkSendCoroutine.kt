package app.deeplink

private suspend fun DeeplinkProcessor.deepLinkSendCoroutine(c: Web2AppProperty) {
    // The session refresh is awaited before updateNameAndBio is called.
    waitUntilSignedInInteractor.refreshSession()

    updateCurrentProfileInteractor.updateNameAndBio(userId = c.paymentUserId, paymentProvider = c.paymentProvider)
}
