package app.chat6

import javax.inject.Inject

/**
 * Exposes the injected SendNewTextInteractor and adds no behaviour of its own.
 */
class SendNewTextHolder @Inject constructor(
    val sendNewTextInteractor: SendNewTextInteractor,
)
